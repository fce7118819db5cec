// skeleton: generated from its callers; fill in every body marked unwritten.

public class Projectile {

	Projectile() {
	}

	Projectile(GameRegion p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, boolean p14, int p15) {
		throw new UnsupportedOperationException("unwritten: Projectile.Projectile");
	}

	void update_velocity(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Projectile.update_velocity");
	}
}
