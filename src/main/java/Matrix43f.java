/**
 * Represents an affine 3D transform as a 3x3 linear part plus a translation, held in twelve float
 * fields and applied to points by transformPoint. The set-style methods replace the transform with
 * an identity, scale, translation, axis-angle, quaternion or table-driven rotation. rotate, scale,
 * translate and multiply instead compose a new step after the current transform, in place.
 * multiply and setProduct pass the earlier transform's translation through the later linear part
 * and then add the later translation. invert, setInverse and the untransform methods use the
 * transpose of the linear part, so they undo transformPoint only when that part is an orthonormal
 * rotation.
 */
public class Matrix43f {

    /**
     * Entry mRC is the weight of input component C in output component R (see transformPoint); tx,
     * ty and tz are the translations added to output components 0, 1 and 2.
     */
    float m00;
    float m01;
    float m10;
    float m11;
    float m02;
    float m21;
    float m20;
    float m12;
    float tx;

    /**
     * Shared instance built by the no-argument constructor, so it starts as the identity.
     */
    public static Matrix43f IDENTITY = new Matrix43f();

    public Matrix43f(Matrix43f source) {
        set(source);
    }

    public void set(Matrix43f newMatrix) {
        m00 = newMatrix.m00;
        m01 = newMatrix.m01;
        m02 = newMatrix.m02;
        tx = newMatrix.tx;
        m10 = newMatrix.m10;
        m11 = newMatrix.m11;
        m12 = newMatrix.m12;
        ty = newMatrix.ty;
        m20 = newMatrix.m20;
        m21 = newMatrix.m21;
        m22 = newMatrix.m22;
        tz = newMatrix.tz;
    }

    /**
     * Builds a 2D rotate-and-scale about a pivot. When scaleX equals scaleY, say both s, input
     * (0.5, 0.5) lands on (offsetX, offsetY) for any angle: out x = 2s*cos*0.5 - 2s*sin*0.5 +
     * s*(sin - cos) + offsetX = offsetX.
     */
    public void setRotationIndex(int angle, int scaleX, int scaleY, float offsetX, float offsetY, float offsetZ) {
        if (angle != 0) {
            // Masking with 16383 keeps the index in 0..16383 for any int, so negative or large
            // angles wrap; both tables are read at the same index.
            float cos = SinCosTables.cosTable[angle & 16383];
            float sin = SinCosTables.sinTable[angle & 16383];
            m22 = 1.0F;
            m12 = 0.0F;
            m02 = 0.0F;
            m21 = 0.0F;
            m20 = 0.0F;
            m00 = 2.0F * cos * scaleX;
            m11 = 2.0F * cos * scaleY;
            m10 = 2.0F * sin * scaleX;
            m01 = -2.0F * sin * scaleY;
            tx = 2 * scaleX * (0.5F * sin - 0.5F * cos) + offsetX;
            ty = 2 * scaleY * (-0.5F * sin - 0.5F * cos) + offsetY;
            // z is neither rotated nor scaled: m22 is 1 and the other z weights are 0, so out z =
            // z + offsetZ.
            tz = offsetZ;
        } else {
            m12 = 0.0F;
            m02 = 0.0F;
            m21 = 0.0F;
            m01 = 0.0F;
            m20 = 0.0F;
            m10 = 0.0F;
            // Matches the first branch with cos 1 and sin 0, for example tx = 2 * scaleX * -0.5 +
            // offsetX = offsetX - scaleX.
            m00 = 2 * scaleX;
            m11 = 2 * scaleY;
            m22 = 1.0F;
            tx = offsetX - scaleX;
            ty = offsetY - scaleY;
            tz = offsetZ;
        }
    }

    // Multiplies by the transposed rotation part, ignoring the translation.
    public void transformVector
        (float[] vector) {
        // The components are copied first because vector is written in place and later rows still
        // need the original x, y and z.
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        vector[0] = m00 * x + m10 * y + m20 * z;
        vector[1] = m01 * x + m11 * y + m21 * z;
        vector[2] = m02 * x + m12 * y + m22 * z;
    }

    /**
     * Arguments arrive column by column: value00, value10 and value20 are the weights of input x
     * in outputs 0, 1 and 2. The translation is reset to zero.
     */
    public void setRows(float value00, float value10, float value20, float value01, float value11, float value21, float value02, float value12, float value22) {
        m00 = value00;
        m01 = value01;
        m02 = value02;
        tx = 0.0F;
        m10 = value10;
        m11 = value11;
        m12 = value12;
        ty = 0.0F;
        m20 = value20;
        m21 = value21;
        m22 = value22;
        tz = 0.0F;
    }

    public void setInverse(Matrix43f source) {
        // Aliasing goes to invert because the copy branch overwrites fields of this while still
        // reading source, which would then yield already transposed values.
        if (source == this) {
            invert();
        } else {
            m00 = source.m00;
            m01 = source.m10;
            m02 = source.m20;
            m10 = source.m01;
            m11 = source.m11;
            m12 = source.m21;
            m20 = source.m02;
            m21 = source.m12;
            m22 = source.m22;
            // The translation is minus the new linear part times source's translation, so a point
            // moved by source and then by this returns to its start when source's linear part is
            // orthonormal.
            tx = -(source.tx * m00
                + source.ty * m01
                + source.tz * m02);
            ty = -(source.tx * m10
                + source.ty * m11
                + source.tz * m12);
            tz = -(source.tx * m20
                + source.ty * m21
                + source.tz * m22);
        }
    }

    // Transposes the rotation part and inverts the translation; exact only for orthonormal rotations.
    public void invert() {
        // tz is not saved because its own row is written last, after the other rows have read it.
        float translationX = tx;
        float translationY = ty;
        float swapped01 = m01;
        m01 = m10;
        m10 = swapped01;
        float swapped02 = m02;
        m02 = m20;
        m20 = swapped02;
        float swapped12 = m12;
        m12 = m21;
        m21 = swapped12;
        // These sums read the already swapped entries, giving minus the transposed linear part
        // times the old translation.
        tx = -(translationX * m00 + translationY * m01
            + tz * m02);
        ty = -(translationX * m10 + translationY * m11
            + tz * m12);
        tz = -(translationX * m20 + translationY * m21
            + tz * m22);
    }

    /**
     * Axis-angle (Rodrigues) rotation with the angle in radians, as Math.cos and Math.sin expect;
     * the axis must be unit length for a pure rotation. For axis (0, 0, 1) and angle pi/2, m00 =
     * 0, m10 = 1 and m01 = -1, so input x maps to output y.
     */
    public void setRotation(float axisX, float axisY, float axisZ, float angle) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        m00 = cos + axisX * axisX * (1.0F - cos);
        m10 = axisZ * sin + axisY * axisX * (1.0F - cos);
        m20 = -axisY * sin + axisZ * axisX * (1.0F - cos);
        m01 = -axisZ * sin + axisX * axisY * (1.0F - cos);
        m11 = cos + axisY * axisY * (1.0F - cos);
        m21 = axisX * sin + axisZ * axisY * (1.0F - cos);
        m02 = axisY * sin + axisX * axisZ * (1.0F - cos);
        m12 = -axisX * sin + axisY * axisZ * (1.0F - cos);
        m22 = cos + axisZ * axisZ * (1.0F - cos);
        tz = 0.0F;
        ty = 0.0F;
        tx = 0.0F;
    }

    /**
     * Delegates to setQuaternion, which also clears the translation.
     */
    void setRotation
        (Quaternion quaternion) {
        setQuaternion(quaternion.getX, quaternion.getY, quaternion.getZ, quaternion.getW);
    }

    /**
     * Unit-quaternion-to-rotation formula; for (0, 0, 0, 1) every off-diagonal term is 0 and the
     * diagonal is 1, giving the identity. A non-unit quaternion gives a matrix that is not in
     * general a rotation.
     */
    void setQuaternion
        (float x, float y, float z, float w) {
        float xx = x * x;
        float xy = x * y;
        float xz = x * z;
        float xw = x * w;
        float yy = y * y;
        float yz = y * z;
        float yw = y * w;
        float zz = z * z;
        float zw = z * w;
        m00 = 1.0F - 2.0F * (yy + zz);
        m01 = 2.0F * (xy - zw);
        m02 = 2.0F * (xz + yw);
        m10 = 2.0F * (xy + zw);
        m11 = 1.0F - 2.0F * (xx + zz);
        m12 = 2.0F * (yz - xw);
        m20 = 2.0F * (xz - yw);
        m21 = 2.0F * (yz + xw);
        m22 = 1.0F - 2.0F * (xx + yy);
        tz = 0.0F;
        ty = 0.0F;
        tx = 0.0F;
    }

    /**
     * Builds the same axis-angle rotation as setRotation into locals, then applies it after the
     * current transform, rotating both the linear part and the translation about the origin.
     */
    public void rotate(float axisX, float axisY, float axisZ, float angle) {
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float r00 = cos + axisX * axisX * (1.0F - cos);
        float r10 = axisZ * sin + axisY * axisX * (1.0F - cos);
        float r20 = -axisY * sin + axisZ * axisX * (1.0F - cos);
        float r01 = -axisZ * sin + axisX * axisY * (1.0F - cos);
        float r11 = cos + axisY * axisY * (1.0F - cos);
        float r21 = axisX * sin + axisZ * axisY * (1.0F - cos);
        float r02 = axisY * sin + axisX * axisZ * (1.0F - cos);
        float r12 = -axisX * sin + axisY * axisZ * (1.0F - cos);
        float r22 = cos + axisZ * axisZ * (1.0F - cos);
        // In each column, rows 0 and 1 are overwritten before row 2 reads them, so their old
        // values are saved here.
        float old00 = m00;
        float old10 = m10;
        float old01 = m01;
        float old11 = m11;
        float old02 = m02;
        float old12 = m12;
        float oldTx = tx;
        float oldTy = ty;
        // m20, m21, m22 and tz need no copy because each is written last among the entries that
        // read it.
        m00 = old00 * r00 + old10 * r01
            + m20 * r02;
        m10 = old00 * r10 + old10 * r11
            + m20 * r12;
        m20 = old00 * r20 + old10 * r21
            + m20 * r22;
        m01 = old01 * r00 + old11 * r01
            + m21 * r02;
        m11 = old01 * r10 + old11 * r11
            + m21 * r12;
        m21 = old01 * r20 + old11 * r21
            + m21 * r22;
        m02 = old02 * r00 + old12 * r01
            + m22 * r02;
        m12 = old02 * r10 + old12 * r11
            + m22 * r12;
        m22 = old02 * r20 + old12 * r21
            + m22 * r22;
        tx = oldTx * r00 + oldTy * r01
            + tz * r02;
        ty = oldTx * r10 + oldTy * r11
            + tz * r12;
        tz = oldTx * r20 + oldTy * r21
            + tz * r22;
    }

    /**
     * Replaces the whole transform with an axis-aligned scale and no translation.
     */
    public void setScale(float scaleX, float scaleY, float scaleZ) {
        m00 = scaleX;
        m01 = 0.0F;
        m02 = 0.0F;
        tx = 0.0F;
        m10 = 0.0F;
        m11 = scaleY;
        m12 = 0.0F;
        ty = 0.0F;
        m20 = 0.0F;
        m21 = 0.0F;
        m22 = scaleZ;
        tz = 0.0F;
    }

    /**
     * Scales each output row, translation included, so the scale applies after the current
     * transform; a translation of (1, 0, 0) scaled by (2, 1, 1) becomes (2, 0, 0).
     */
    public void scale(float scaleX, float scaleY, float scaleZ) {
        m00 *= scaleX;
        m01 *= scaleX;
        m02 *= scaleX;
        tx *= scaleX;
        m10 *= scaleY;
        m11 *= scaleY;
        m12 *= scaleY;
        ty *= scaleY;
        m20 *= scaleZ;
        m21 *= scaleZ;
        m22 *= scaleZ;
        tz *= scaleZ;
    }

    /**
     * setRotation must run first: it zeroes the translation, and translate then adds the offset,
     * leaving the translation equal to transform.trans.
     */
    public void setTransform(RotTrans transform) {
        setRotation(transform.rotation);
        translate(transform.trans);
    }

    void translate(Vector3f offset) {
        translate(offset.x, offset.y, offset.z);
    }

    /**
     * Adds to the translation only, so the offset is applied in output space after the linear part
     * and is not rotated by it.
     */
    public void translate(float x, float y, float z) {
        tx += x;
        ty += y;
        tz += z;
    }

    /**
     * Applies this transform first and other second, in place: each new entry is a row of other
     * dotted with a column of the old linear part, and the old translation goes through other's
     * linear part before other's translation is added.
     */
    public void multiply(Matrix43f other) {
        // All twelve old values are saved because each row is rewritten before later rows finish
        // reading it.
        float old00 = m00;
        float old10 = m10;
        float old01 = m01;
        float old11 = m11;
        float old02 = m02;
        float old12 = m12;
        float oldTx = tx;
        float oldTy = ty;
        float old20 = m20;
        float old21 = m21;
        float old22 = m22;
        float oldTz = tz;
        m00 = old00 * other.m00
            + old10 * other.m01
            + old20 * other.m02;
        m10 = old00 * other.m10
            + old10 * other.m11
            + old20 * other.m12;
        m20 = old00 * other.m20
            + old10 * other.m21
            + old20 * other.m22;
        m01 = old01 * other.m00
            + old11 * other.m01
            + old21 * other.m02;
        m11 = old01 * other.m10
            + old11 * other.m11
            + old21 * other.m12;
        m21 = old01 * other.m20
            + old11 * other.m21
            + old21 * other.m22;
        m02 = old02 * other.m00
            + old12 * other.m01
            + old22 * other.m02;
        m12 = old02 * other.m10
            + old12 * other.m11
            + old22 * other.m12;
        m22 = old02 * other.m20
            + old12 * other.m21
            + old22 * other.m22;
        // Example: with this translating by (1, 0, 0) and other scaling x by 2 plus translation
        // (0, 5, 0), the result is tx = 2 and ty = 5.
        tx = oldTx * other.m00
            + oldTy * other.m01
            + oldTz * other.m02 + other.tx;
        ty = oldTx * other.m10
            + oldTy * other.m11
            + oldTz * other.m12 + other.ty;
        tz = oldTx * other.m20
            + oldTy * other.m21
            + oldTz * other.m22 + other.tz;
    }

    /**
     * Writes the three output components into out[0..2], so out must hold at least three floats.
     */
    public void transformPoint(float x, float y, float z, float[] out) {
        out[0]
            = m00 * x + m01 * y + m02 * z + tx;
        out[1]
            = m10 * x + m11 * y + m12 * z + ty;
        out[2]
            = m20 * x + m21 * y + m22 * z + tz;
    }

    public void setIdentity() {
        tz = 0.0F;
        ty = 0.0F;
        tx = 0.0F;
        m12 = 0.0F;
        m02 = 0.0F;
        m21 = 0.0F;
        m01 = 0.0F;
        m20 = 0.0F;
        m10 = 0.0F;
        m22 = 1.0F;
        m11 = 1.0F;
        m00 = 1.0F;
    }

    @Override
    public String toString() {
        // Prints the three rows separated by " - ", each as its three weights followed by its
        // translation.
        return m00 + "," + m01 + "," + m02 + ","
            + tx + " - " + m10 + "," + m11 + ","
            + m12 + "," + ty + " - " + m20 + ","
            + m21 + "," + m22 + "," + tz;
    }

    /**
     * The remaining translation and linear entries, part of the same twelve-value transform as the
     * fields declared above.
     */
    float ty;
    float m22;
    float tz;

    /**
     * Copies the translation into out and returns out for chaining.
     */
    public float[] getTranslation(float[] out) {
        out[0] = tx;
        out[1] = ty;
        out[2] = tz;
        return out;
    }

    /**
     * Uses the homogeneous quaternion form, such as m00 = w*w + x*x - y*y - z*z, which matches
     * setQuaternion for a unit quaternion. For any non-zero quaternion it gives the normalised
     * quaternion's rotation scaled by the squared norm. The translation is copied directly rather
     * than added.
     */
    public void setFromRotTrans(RotTrans transform) {
        float ww = transform.rotation.getW * transform.rotation.getW;
        float wx = transform.rotation.getW * transform.rotation.getX;
        float wy = transform.rotation.getW * transform.rotation.getY;
        float wz = transform.rotation.getW * transform.rotation.getZ;
        float xx = transform.rotation.getX * transform.rotation.getX;
        float xy = transform.rotation.getX * transform.rotation.getY;
        float xz = transform.rotation.getX * transform.rotation.getZ;
        float yy = transform.rotation.getY * transform.rotation.getY;
        float yz = transform.rotation.getY * transform.rotation.getZ;
        float zz = transform.rotation.getZ * transform.rotation.getZ;
        m00 = xx + ww - zz
            - yy;
        m10 = xy + wz + xy
            + wz;
        m20 = xz - wy - wy
            + xz;
        m01 = xy - wz - wz
            + xy;
        m11 = yy + ww - xx
            - zz;
        m21 = yz + wx + yz
            + wx;
        m02 = xz + wy + xz
            + wy;
        m12 = yz - wx - wx
            + yz;
        m22 = zz + ww - yy
            - xx;
        tx = transform.trans.x;
        ty = transform.trans.y;
        tz = transform.trans.z;
    }

    /**
     * Identity linear part with the given translation, unlike translate, which adds to the
     * existing one.
     */
    public void setTranslation(float x, float y, float z) {
        m12 = 0.0F;
        m02 = 0.0F;
        m21 = 0.0F;
        m01 = 0.0F;
        m20 = 0.0F;
        m10 = 0.0F;
        m22 = 1.0F;
        m11 = 1.0F;
        m00 = 1.0F;
        tx = x;
        ty = y;
        tz = z;
    }

    public Matrix43f() {
        setIdentity();
    }

    /**
     * Stores the transform that applies first and then second, by the same formulas as multiply
     * but reading both inputs directly instead of saved copies.
     */
    public void setProduct(Matrix43f first,
                           Matrix43f second) {
        m00 = first.m00 * second.m00
            + first.m10 * second.m01
            + first.m20 * second.m02;
        m10 = first.m00 * second.m10
            + first.m10 * second.m11
            + first.m20 * second.m12;
        m20 = first.m00 * second.m20
            + first.m10 * second.m21
            + first.m20 * second.m22;
        m01 = first.m01 * second.m00
            + first.m11 * second.m01
            + first.m21 * second.m02;
        m11 = first.m01 * second.m10
            + first.m11 * second.m11
            + first.m21 * second.m12;
        m21 = first.m01 * second.m20
            + first.m11 * second.m21
            + first.m21 * second.m22;
        m02 = first.m02 * second.m00
            + first.m12 * second.m01
            + first.m22 * second.m02;
        m12 = first.m02 * second.m10
            + first.m12 * second.m11
            + first.m22 * second.m12;
        m22 = first.m02 * second.m20
            + first.m12 * second.m21
            + first.m22 * second.m22;
        tx = first.tx * second.m00
            + first.ty * second.m01
            + first.tz * second.m02 + second.tx;
        ty = first.tx * second.m10
            + first.ty * second.m11
            + first.tz * second.m12 + second.ty;
        tz = first.tx * second.m20
            + first.ty * second.m21
            + first.tz * second.m22 + second.tz;
    }

    // Removes the translation, applies the transposed rotation and truncates each component to an int.
    public void untransformInt(float[] point) {
        float x = point[0] - tx;
        float y = point[1] - ty;
        float z = point[2] - tz;
        // The (int) cast truncates toward zero, so 2.9 becomes 2 and -1.7 becomes -1, and the
        // result is stored back as a float.
        point[0]
            = (int) (m00 * x + m10 * y + m20 * z);
        point[1]
            = (int) (m01 * x + m11 * y + m21 * z);
        point[2]
            = (int) (m02 * x + m12 * y + m22 * z);
    }

    /**
     * Same computation as untransformInt, but the point comes in as arguments and the result goes
     * to out; reassigning x, y and z changes only the local copies.
     */
    public void untransformPointInt(float x, float y, float z, float[] out) {
        x -= tx;
        y -= ty;
        z -= tz;
        out[0]
            = (int) (m00 * x + m10 * y
            + m20 * z);
        out[1]
            = (int) (m01 * x + m11 * y
            + m21 * z);
        out[2]
            = (int) (m02 * x + m12 * y
            + m22 * z);
    }
}
