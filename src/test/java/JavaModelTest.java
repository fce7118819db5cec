import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/**
 * 3D models on the Java software renderer: the stand-in's box read from the models archive
 * (Mesh.fromJs5), made a model (JavaToolkit.createModel) and drawn through a camera and projection
 * into the toolkit's buffer; and meshes joined into one (Mesh(Mesh[], int)).
 */
class JavaModelTest {

	@Test
	void theStandInBoxIsDrawnWhereItProjects() {
		StandInCache cache = new StandInCache();
		StandInModels.putModels(cache);
		cache.build();
		Js5 models = ServerPackets.archive(cache, StandInModels.MODELS);
		Mesh mesh = Mesh.fromJs5(models, StandInModels.BOX, 0);
		// Twelve triangles make the box: two for each of its six sides.
		assertEquals(12, mesh.numFaces);

		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);
		// The camera 1000 units south of the box and level with its middle, looking north; the
		// projection puts camera-space (x, y) at pixel (32 + 320 x / z, 32 + 320 y / z).
		Matrix43f camera = new Matrix43f();
		// The near face at world z -64 ends up 1000 - 64 = 936 units ahead of the camera.
		camera.setTranslation(0.0F, 128.0F, 1000.0F);
		toolkit.setCameraMatrix(camera);
		Matrix4f projection = new Matrix4f();
		projection.setProjection(32.0F, 32.0F, 320.0F, 320.0F, 50.0F, 10000.0F, 64, 64);
		toolkit.setProjectionMatrix(projection);
		toolkit.m(0xffffff, 1.0F, 0.0F, -50.0F, -10.0F, -50.0F);
		toolkit.ba(3, 0);
		ModelToolkit model = toolkit.createModel(mesh, 0, 0, 64, 768);
		BoundingBox bounds = new BoundingBox();
		// An identity matrix leaves the model at the world origin.
		model.render(new Matrix43f(), bounds, 0);

		// The near face (z -64, at distance 936) spans x 32 +- 21.9 and y 32 +- 43.8 (the buffer's
		// full height); the box's side faces are hidden, its top and bottom edge-on.
		assertNotEquals(0, toolkit.pixels[32 * 64 + 32]);
		assertNotEquals(0, toolkit.pixels[2 * 64 + 12]);
		assertNotEquals(0, toolkit.pixels[61 * 64 + 52]);
		// Columns 9 and 55 fall just outside 32 +- 21.9, where 21.9 = 320 * 64 / 936, so the face
		// covers 10.1..53.9.
		assertEquals(0, toolkit.pixels[32 * 64 + 9]);
		assertEquals(0, toolkit.pixels[32 * 64 + 55]);
		// Both pixels lie on the near face, so they must share one colour.
		assertEquals(toolkit.pixels[20 * 64 + 20], toolkit.pixels[40 * 64 + 40]);
		assertTrue(bounds.enabled);
		assertEquals(32, bounds.startX);
		assertEquals(32, bounds.endX);
		// The face spans 32 +- 43.8 (320 * 128 / 936), which runs past rows 0 and 63 at both ends.
		assertTrue(bounds.startY < 0 && bounds.endY > 63);
	}

	@Test
	void joinedMeshesKeepEveryFaceOnItsOwnVertices() {
		Mesh first = new Mesh(3, 1, 0);
		first.addVertex(0, 0, 0);
		first.addVertex(10, 0, 0);
		first.addVertex(0, 10, 0);
		first.addFace(0, 1, 2, (byte) 1, (byte) -1, (short) 100, (byte) 0, (short) -1);
		Mesh second = new Mesh(4, 2, 0);
		for (int vertex = 0; vertex < 4; vertex++) {
			second.addVertex(vertex, vertex, 50);
		}
		second.addFace(0, 1, 2, (byte) 0, (byte) -1, (short) 200, (byte) 40, (short) 7);
		second.addFace(3, 2, 1, (byte) 0, (byte) -1, (short) 300, (byte) 0, (short) -1);

		// The null entry adds nothing. The second mesh's vertex indices move up by the first
		// mesh's 3 vertices.
		Mesh joined = new Mesh(new Mesh[] { first, null, second }, 3);

		assertEquals(7, joined.numVertices);
		assertEquals(3, joined.numFaces);
		assertArrayEquals(new short[] { 0, 3, 6 }, joined.facesA);
		assertArrayEquals(new short[] { 1, 4, 5 }, joined.facesB);
		// The second mesh's face 3, 2, 1 becomes 6, 5, 4.
		assertArrayEquals(new short[] { 2, 5, 4 }, joined.facesC);
		assertArrayEquals(new short[] { 100, 200, 300 }, joined.facesColor);
		assertArrayEquals(new byte[] { 0, 40, 0 }, joined.facesAlpha);
		assertArrayEquals(new short[] { -1, 7, -1 }, joined.facesMaterial);
		// Index 6 is the second mesh's vertex 3, moved up by 3.
		assertEquals(50, joined.verticesZ[6]);
		assertEquals(7, joined.maxIndex);
	}
}
