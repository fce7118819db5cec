public class ModelFaceData {
	 short[] shortArrayA;
	 short shortB;
	 short[] shortArrayC;
	 short[] shortArrayD;
	 short[] shortArrayE;
	 short shortF;
	 short[] shortArrayG;
	 short[] shortArrayH;
	 int[] intArrayA;
	 byte[] byteArrayA;
     int[] intArrayB;

    /**
     * Every array starts null and both shorts start at 0.
     */
    ModelFaceData() {
    }
}
