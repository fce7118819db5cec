public class BoundingBox extends BoundingShape {
   public int endY;
   public int startX;
   public int startY;
   public boolean enabled = false;
   public int endX;
   public int radius;

   BoundingBox() {
   }

   /**
    * A box read from a packet (AnimableObject.readBoundingBox): the segment from (startX, startY)
    * to (endX, endY) and the radius around it (value). Only x and y are tested
    * (collidesWithCircle), so the z bounds are not kept.
    */
   BoundingBox(int startX, int startY, int endX, int endY, int z0, int z1, int value) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.radius = value;
      this.enabled = true;
   }

   // Whether the point lies closer than radius to the segment from start to end
   public boolean collidesWithCircle(int x, int y) {
      // A disabled box never collides.
      if(!this.enabled) {
         return false;
      } else {
         int dx = this.endX - this.startX;
         int dy = this.endY - this.startY;
         // A zero-length segment gives a projection of 0, so it takes the start-point branch and
         // never divides by zero.
         int lengthSquared = dx * dx + dy * dy;
         // The dot product of (x - startX, y - startY) with the segment. A value of 0 or less lies
         // before the start, and above lengthSquared lies past the end.
         int projection = dx * x + y * dy - (this.startX * dx + this.startY * dy);
         int offsetX;
         int offsetY;
         if(projection <= 0) {
            offsetX = this.startX - x;
            offsetY = this.startY - y;
            return offsetX * offsetX + offsetY * offsetY < this.radius * this.radius;
         } else if(projection > lengthSquared) {
            offsetX = this.endX - x;
            offsetY = this.endY - y;
            return offsetX * offsetX + offsetY * offsetY < this.radius * this.radius;
         } else {
            // Fraction along the segment in 10-bit fixed point. Halfway gives 512, so dx * 512 >>
            // 10 is dx / 2.
            projection = (projection << 10) / lengthSquared;
            offsetX = this.startX + (dx * projection >> 10) - x;
            offsetY = this.startY + (dy * projection >> 10) - y;
            return offsetX * offsetX + offsetY * offsetY < this.radius * this.radius;
         }
      }
   }
}
