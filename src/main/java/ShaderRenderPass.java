/**
 * A shader pass that looks up the Particle program and its four variable handles once, at
 * construction. Each draw binds the program and uploads the texture sampler, the stored
 * world-view-projection matrix, the texture matrix and the colour, then issues quads.
 * setWorldViewProjection stores the matrix that the following draws upload. Static helpers hand
 * out pooled script states, run component operations on the script's selected target, and queue
 * sound effects.
 */
public class ShaderRenderPass extends RenderPass {
   ShaderVariable diffuseSamplerVariable;
   Matrix4f worldViewProjection = new Matrix4f();
   ShaderVariable texCoordMatrixVariable;
   ShaderVariable wvpMatrixVariable;
   static Component component;
   ShaderVariable diffuseColourVariable;
   GLSLProgramObject program;
   @Override
   public void draw(int count) {
      this.applyShaderState();
      // As in the fixed pass, the ranges grow by four and two per item.
      this.toolkit.drawIndexedPrimitives(Priority.PRIORITY_4, 0, count * 4, 0, count * 2);
   }

   @Override
   public void setWorldViewProjection(Matrix4f matrix) {
      this.worldViewProjection.set(matrix);
      // The world matrix is combined with the toolkit's view-projection, so the shader receives a
      // single matrix.
      this.worldViewProjection.applyProjection(this.toolkit.viewProjectionMatrix);
   }

   boolean compileShader() throws ShaderException {
      this.program = this.toolkit.getProgram("Particle");
      this.wvpMatrixVariable = this.program.getVertexVariable("WVPMatrix");
      this.diffuseSamplerVariable = this.program.getVertexVariable("DiffuseSampler");
      this.texCoordMatrixVariable = this.program.getVertexVariable("TexCoordMatrix");
      this.diffuseColourVariable = this.program.getVertexVariable("DiffuseColour");
      this.program.bind(this.program.getShader(1625140852));
      return true;
   }

   void applyShaderState() {
      this.program.bind(this.program.getShader(2035253258));
      this.program.enable();
      this.program.setSampler(this.diffuseSamplerVariable, 0, this.texture);
      this.program.setMatrix(this.wvpMatrixVariable, this.worldViewProjection);
      this.program.setMatrix(this.texCoordMatrixVariable, this.textureMatrix);
      this.program.setColour(this.diffuseColourVariable, this.colour);
   }

   @Override
   public void drawSolid() {
      this.applyShaderState();
      this.toolkit.drawQuad();
   }

   public ShaderRenderPass(VersionXToolkit toolkit) throws ShaderException {
      super(toolkit);
      // The handles are resolved here so that applyShaderState can use them on every draw.
      this.compileShader();
   }

   // Reuses pooled script states, growing the pool when all are in use.
   static ScriptState obtainScriptState() {
      // When nextIndex equals the pool size, one new state is appended, so the get below stays in
      // range.
      if(ScriptStatePool.nextIndex == ScriptStatePool.states.size()) {
         ScriptStatePool.states.add(new ScriptState());
      }

      ScriptState state = (ScriptState)ScriptStatePool.states.get(ScriptStatePool.nextIndex);
      ScriptStatePool.nextIndex++;
      return state;
   }

   static void runTargetComponentOp(ScriptState state) {
      ComponentTarget target = state.useAltTarget ? state.altTarget : state.defaultTarget;
      Component targetComponent = target.component;
      Widget widget = target.widget;
      LightType.applyComponentOp(targetComponent, widget, state);
   }

   public static SoundEffect queueSound(int soundId, int loops, int delay, int volume, boolean areaSound, int rate, int ignored) {
      // A sound is queued only when the volume for its kind is nonzero, loops is nonzero, fewer
      // than 50 are queued and the id is not -1. Otherwise null is returned. Area sounds use type
      // 3 and other sounds use type 2.
      if((areaSound ? EntityDescriptor_Sub10.preferences.areaSoundVolume.getValue() : EntityDescriptor_Sub10.preferences.soundVolume.getValue()) != 0 && loops != 0 && ActiveMapState.slotCount < 50 && soundId != -1) {
         SoundEffect event = new SoundEffect(areaSound ? (byte)3 : (byte)2, soundId, loops, delay, volume, 0, rate, null);
         // The event is stored at the current count and the count then grows by one.
         ActiveMapState.soundEffects[++ActiveMapState.slotCount - 1] = event;
         return event;
      }

      return null;
   }
}
