/**
 * Configures texture-stage combine state on the shared toolkit, then issues one indexed draw call
 * for the mesh range held in the inherited fields. Every drawing mode selects texture unit 0, sets
 * the combine sources and the colour and alpha combine for stages 0 and 1, and ends in draw().
 * draw() binds texture, loads textureMatrix as the texture transform and draws. Opaque and lit
 * drawing modulate alpha on stage 0 with MODE_4 as both sources, while blended and additive
 * drawing select alpha from an argument and use MODE_3 as the second source. drawDefault falls
 * back to opaque drawing, and applyMatrix replaces only the model transform, keeping the toolkit's
 * current view and projection matrices.
 */
public class BasicToolkitShader extends ToolkitShader {
    @Override
    public void applyMatrix(Matrix4f matrix4f) {
        toolkit.setTransforms(matrix4f, toolkit.viewMatrix, toolkit.projectionMatrix);
    }

    void draw() {
        toolkit.setTexture(texture);
        // textureMatrix is copied into the toolkit's texture transform before setTextureTransform
        // is called, so the mode applies to this shader's matrix.
        toolkit.getTextureTransform().set(textureMatrix);
        toolkit.setTextureTransform(MoveMode.MODE_2);
        // Draws primitiveCount primitives from indexOffset over vertexCount vertices starting at
        // vertexOffset; all four come from the superclass and must be set before any draw mode
        // runs.
        toolkit.drawIndexedPrimitives(Priority.PRIORITY_4, vertexOffset, vertexCount, indexOffset, primitiveCount);
    }

    @Override
    public void drawOpaque(int unused) {
        toolkit.selectTextureUnit(0);
        toolkit.setCombineSources(ModeEnum.MODE_4, ModeEnum.MODE_4);
        toolkit.setColorCombine(0, ShadeKind.MODULATE);
        toolkit.setAlphaCombine(0, ShadeKind.MODULATE);
        toolkit.setColorCombine(1, ShadeKind.SELECT_ARG);
        toolkit.setAlphaCombine(1, ShadeKind.SELECT_ARG);
        draw();
    }

    @Override
    public void drawBlended(int unused) {
        toolkit.selectTextureUnit(0);
        toolkit.setCombineSources(ModeEnum.MODE_4, ModeEnum.MODE_3);
        toolkit.setColorCombine(0, ShadeKind.MODULATE);
        toolkit.setAlphaCombine(0, ShadeKind.SELECT_ARG);
        toolkit.setColorCombine(1, ShadeKind.SELECT_ARG);
        toolkit.setAlphaCombine(1, ShadeKind.SELECT_ARG);
        draw();
    }

    @Override
    public void drawAdditive(int unused) {
        toolkit.selectTextureUnit(0);
        toolkit.setCombineSources(ModeEnum.MODE_4, ModeEnum.MODE_3);
        toolkit.setColorCombine(0, ShadeKind.MODULATE);
        toolkit.setAlphaCombine(0, ShadeKind.SELECT_ARG);
        toolkit.setColorCombine(1, ShadeKind.SELECT_ARG);
        toolkit.setAlphaCombine(1, ShadeKind.SELECT_ARG);
        draw();
    }

    @Override
    public void drawLit(boolean flag) {
        toolkit.selectTextureUnit(0);
        toolkit.setColorCombine(0, ShadeKind.MODULATE);
        toolkit.setAlphaCombine(0, ShadeKind.MODULATE);
        toolkit.setColorCombine(1, ShadeKind.SELECT_ARG);
        toolkit.setAlphaCombine(1, ShadeKind.SELECT_ARG);
        toolkit.setCombineSources(ModeEnum.MODE_4, ModeEnum.MODE_4);
        draw();
    }

    public BasicToolkitShader(VersionXToolkit versionXToolkit) {
        super(versionXToolkit);
    }

    @Override
    public void drawDefault() {
        drawOpaque(0);
    }
}
