/**
 * The script states that ShaderRenderPass.obtainScriptState hands out: states[0 .. nextIndex) are in
 * use by the scripts running now (a script can start another), and ScriptExecutor.execute gives its
 * state back when the script ends (NameIdPair.decrementCounter).
 */
public class ScriptStatePool {
	static int nextIndex;
	/**
	 * A raw list of ScriptState, so each element read needs a cast.
	 */
	static java.util.ArrayList states = new java.util.ArrayList();

	public ScriptStatePool() {
	}
}
