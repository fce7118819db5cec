/*
 * Keeps a Direct3D vertex and pixel shader pair together with in-memory copies of their float
 * constant registers. The constructors load the compiled shader bytes, and link() creates the
 * device shaders, points every shader variable at this program and sizes each constant bank from
 * the highest register any variable reaches. Setters, by variable or by a packed bank/register
 * location, write into the vertex bank (constants[0]) or the pixel bank (constants[1]) and mark
 * that bank dirty; uploadConstants() then sends each dirty bank to the device in full. The setters
 * need link() to have succeeded first, because both banks stay null until then. dispose() releases
 * the shaders at once, while finalize hands them to the toolkit instead.
 */
import jagdx.IDirect3DDevice;
import jagdx.IUnknown;

public class DirectXShaderProgram extends LocalPlayerHolder {
    DirectXShader shader;
    byte[] pixelShaderBytes;
    /**
     * One flag per bank (0 = vertex, 1 = pixel); every write sets it and uploadConstants clears it
     * after the upload.
     */
    boolean[] dirty;
    /**
     * Native handle of the created vertex shader; 0 means none was created or it has already been
     * released, and the release paths test for it.
     */
    long vertexShader;
    /**
     * Set only by a successful link; after that, link returns true at once without creating
     * shaders again.
     */
    boolean linked = false;
    DirectXToolkit toolkit;
    byte[] vertexShaderBytes;
    /**
     * Shared by every instance; each matrix setter fills it through toArray or toArray2x4 and
     * copies it out straight away, so its contents matter only between those two steps.
     */
    static float[] scratchMatrix = new float[16];
    /**
     * Two banks of four floats per register; the inner arrays stay null until link allocates them.
     */
    float[][] constants = new float[2][];
    long pixelShader;

    /**
     * Loads shader bytes and registers the program; the three-argument constructor then sets the
     * toolkit and shader fields that link needs.
     */
    DirectXShaderProgram(DirectXToolkit toolkit, ShaderProgramDefinition definition) {
         this.dirty = new boolean[2];
         this.name = definition.name;
         // Bytes load only for a stage the definition names; a stage left without bytes gets no
         // device shader from link.
         if (null != definition.vertexShaderFile) {
              this.vertexShaderName = definition.vertexShaderFile;
              this.vertexShaderBytes = toolkit.loadDxShaderB(this.vertexShaderName);
         }

         if (null != definition.pixelShaderFile) {
              this.pixelShaderName = definition.pixelShaderFile;
              this.pixelShaderBytes = toolkit.loadDxShaderB(this.pixelShaderName);
         }
         // Uses the parameter, because the toolkit field is not assigned until the delegating
         // constructor continues.
         toolkit.registerResource(this);
    }

    @Override
    void setFloat(ShaderVariable shaderVariable, float value) {
        int vertexIndex = ((DirectXShaderVariable)shaderVariable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)shaderVariable).getPixelRegister();
        // FLOAT and FLOAT1 are both accepted; any other type throws before either bank is touched.
        if (shaderVariable.getType() != ComparisonOperator.FLOAT && shaderVariable.getType() != ComparisonOperator.FLOAT1) {
            throw new ShaderVariableException(shaderVariable, "");
        }

        // A negative register means the variable is not used by that stage, so that bank is left
        // alone.
        if (vertexIndex >= 0) {
             // Converts a register number to a float offset: register 3 becomes offset 12, and a
             // single float fills only the first component.
             vertexIndex *= 4;
             this.constants[0][vertexIndex] = value;
             this.dirty[0] = true;
        }

        if (pixelIndex >= 0) {
             pixelIndex *= 4;
             this.constants[1][pixelIndex] = value;
             this.dirty[1] = true;
        }

    }

    @Override
    void setVector2(ShaderVariable variable, float x, float y) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        if (variable.getType() != ComparisonOperator.FLOAT2) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             vertexIndex *= 4;
             // Only the two lowest components are written; z and w of the register keep their
             // earlier values.
             this.constants[0][vertexIndex + 0] = x;
             this.constants[0][vertexIndex + 1] = y;
             this.dirty[0] = true;
        }

        if (pixelIndex >= 0) {
             pixelIndex *= 4;
             this.constants[1][pixelIndex + 0] = x;
             this.constants[1][pixelIndex + 1] = y;
             this.dirty[1] = true;
        }

    }

    @Override
    void setVector4(ShaderVariable variable, float x, float y, float z, float w) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        if (variable.getType() != ComparisonOperator.FLOAT4) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             vertexIndex *= 4;
             this.constants[0][vertexIndex + 0] = x;
             this.constants[0][vertexIndex + 1] = y;
             this.constants[0][vertexIndex + 2] = z;
             this.constants[0][vertexIndex + 3] = w;
             this.dirty[0] = true;
        }

        if (pixelIndex >= 0) {
             pixelIndex *= 4;
             this.constants[1][pixelIndex + 0] = x;
             this.constants[1][pixelIndex + 1] = y;
             this.constants[1][pixelIndex + 2] = z;
             this.constants[1][pixelIndex + 3] = w;
             this.dirty[1] = true;
        }

    }

    @Override
    void setVector3(ShaderVariable variable, float x, float y, float z) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        if (variable.getType() != ComparisonOperator.FLOAT3) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             vertexIndex *= 4;
             // The fourth component of the register is left unchanged.
             this.constants[0][vertexIndex + 0] = x;
             this.constants[0][vertexIndex + 1] = y;
             this.constants[0][vertexIndex + 2] = z;
             this.dirty[0] = true;
        }

        if (pixelIndex >= 0) {
             pixelIndex *= 4;
             this.constants[1][pixelIndex + 0] = x;
             this.constants[1][pixelIndex + 1] = y;
             this.constants[1][pixelIndex + 2] = z;
             this.dirty[1] = true;
        }

    }

    @Override
    void setMatrix4(ShaderVariable variable, Matrix4f matrix) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        if (variable.getType() != ComparisonOperator.FLOAT4X4) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             // A 4x4 matrix takes 16 floats, four consecutive registers; toArray is called again
             // for the pixel bank, refilling the shared scratch array before that copy.
             this.setVertexFloats(vertexIndex, matrix.toArray(scratchMatrix), 16);
        }

        if (pixelIndex >= 0) {
             this.setPixelFloats(pixelIndex, matrix.toArray(scratchMatrix), 16);
        }

    }

    @Override
    void setFloatArray(ShaderVariable variable, float[] values, int count) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        // count is a number of floats, not registers, copied from the variable's first register
        // onward.
        if (variable.getType() != ComparisonOperator.ARRAY) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             this.setVertexFloats(vertexIndex, values, count);
        }

        if (pixelIndex >= 0) {
             this.setPixelFloats(pixelIndex, values, count);
        }

    }

    @Override
    void setTextureVariable(ShaderVariable variable, int unit, VersionXTexture texture) {
        // The variable itself is not used; the unit is selected first and the bind follows it.
        this.toolkit.setTextureUnit(unit);
        this.toolkit.bindTexture(texture);
    }

    // The high 16 bits of a location select the bank (0 = vertex, 1 = pixel), the low 16 bits the register.
    @Override
    void setVector3ByIndex(int location, float x, float y, float z) {
        // Example: location 0x10002 gives bank 1 (pixel) and register 2, so offset 8.
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        this.constants[bank][offset] = x;
        this.constants[bank][offset + 1] = y;
        this.constants[bank][offset + 2] = z;
        this.dirty[bank] = true;
    }

    /**
     * offset is a register number, scaled to floats here: register 2 starts at float 8.
     */
    void setPixelFloats(int offset, float[] values, int count) {
        ArrayUtil.copy(values, 0, this.constants[1], offset * 4, count);
        this.dirty[1] = true;
    }

    @Override
    void setMatrix4ByIndex(int location, Matrix4f matrix) {
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        // Copies 12 floats, three registers, from the start of the matrix array.
        System.arraycopy(matrix.toArray(scratchMatrix), 0, this.constants[bank], offset, 12);
        this.dirty[bank] = true;
    }

    @Override
    void setMatrix2x4ByIndex(int location, Matrix4f matrix) {
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        // toArray2x4 yields the 8 floats that fill two registers.
        System.arraycopy(matrix.toArray2x4(scratchMatrix), 0, this.constants[bank], offset, 8);
        this.dirty[bank] = true;
    }

    @Override
    void setFloatArrayByIndex(int location, float[] values, int count) {
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        // As in setFloatArray, count is a float count, written from the register's first
        // component.
        System.arraycopy(values, 0, this.constants[bank], offset, count);
        this.dirty[bank] = true;
    }

    void setVertexFloats(int offset, float[] values, int count) {
        ArrayUtil.copy(values, 0, this.constants[0], offset * 4, count);
        this.dirty[0] = true;
    }

    @Override
    void setMatrix2x4(ShaderVariable variable, Matrix4f matrix) {
        int vertexIndex = ((DirectXShaderVariable)variable).getVertexRegister();
        int pixelIndex = ((DirectXShaderVariable)variable).getPixelRegister();
        if (variable.getType() != ComparisonOperator.FLOAT2X4) {
            throw new ShaderVariableException(variable, "");
        }

        if (vertexIndex >= 0) {
             // Two registers are written for each stage the variable uses.
             this.setVertexFloats(vertexIndex, matrix.toArray2x4(scratchMatrix), 8);
        }

        if (pixelIndex >= 0) {
             this.setPixelFloats(pixelIndex, matrix.toArray2x4(scratchMatrix), 8);
        }

    }

    @Override
    void setVector4ByIndex(int location, float x, float y, float z, float w) {
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        this.constants[bank][offset] = x;
        this.constants[bank][offset + 1] = y;
        this.constants[bank][offset + 2] = z;
        this.constants[bank][offset + 3] = w;
        this.dirty[bank] = true;
    }

    @Override
    void setTextureIndex(int location, int unit, VersionXTexture texture) {
        // The location is not used; only the unit and texture matter.
        this.toolkit.setTextureUnit(unit);
        this.toolkit.bindTexture(texture);
    }

    @Override
    public void dispose() {
        // Zeroing the handle makes a later releaseShaders, run from finalize, skip it, so it is
        // not released twice.
        if (this.vertexShader != 0L) {
            IUnknown.Release(this.vertexShader);
            this.vertexShader = 0L;
        }

        if (this.pixelShader != 0L) {
            IUnknown.Release(this.pixelShader);
            this.pixelShader = 0L;
        }

        this.toolkit.unregisterResource(this);
    }

    @Override
    public void finalize() {
        // Queues the handles on the toolkit through addRelease rather than releasing them here.
        this.releaseShaders();
    }

    /**
     * Copies each dirty bank whole into the toolkit's native constant buffer and uploads it from
     * register 0; a clean bank is skipped.
     */
    void uploadConstants() {
        int index;
        if (this.dirty[0]) {
            for(index = 0; index < this.constants[0].length; ++index) {
                // Float i goes to byte offset i*4 of the native buffer.
                this.toolkit.unsafe.putFloat(this.toolkit.constantBuffer + (long)(index * 4), this.constants[0][index]);
            }

            // The register count is floats divided by four: a 36-float bank uploads 9 registers.
            IDirect3DDevice.SetVertexShaderConstantF(this.toolkit.device, 0, this.toolkit.constantBuffer, this.constants[0].length / 4);
            this.dirty[0] = false;
        }

        if (this.dirty[1]) {
            for(index = 0; index < this.constants[1].length; ++index) {
                // The same native buffer is reused for the pixel bank, overwriting it only after
                // the vertex upload call has been issued.
                this.toolkit.unsafe.putFloat(this.toolkit.constantBuffer + (long)(index * 4), this.constants[1][index]);
            }

            IDirect3DDevice.SetPixelShaderConstantF(this.toolkit.device, 0, this.toolkit.constantBuffer, this.constants[1].length / 4);
            this.dirty[1] = false;
        }

    }

    /**
     * Delegates first, then stores the toolkit and shader that link uses for the device and the
     * variables.
     */
    DirectXShaderProgram(DirectXToolkit toolkit, DirectXShader shader, ShaderProgramDefinition definition) {
        this(toolkit, definition);
        this.toolkit = toolkit;
        this.shader = shader;
    }

    @Override
    void setMatrix4Rows(int location, Matrix4f matrix) {
        int bank = location >> 16;
        int offset = (location & '\uffff') * 4;
        System.arraycopy(matrix.toArray(scratchMatrix), 0, this.constants[bank], offset, 16);
        this.dirty[bank] = true;
    }

    @Override
    public boolean link() {
        if (this.linked) {
            return true;
        } else {
            this.vertexShader = this.vertexShaderBytes == null ? 0L : IDirect3DDevice.CreateVertexShader(this.toolkit.device, this.vertexShaderBytes);
            this.pixelShader = this.pixelShaderBytes == null ? 0L : IDirect3DDevice.CreatePixelShader(this.toolkit.device, this.pixelShaderBytes);
            // With neither shader created, link returns false and linked stays false, so a later
            // call tries again.
            if (this.vertexShader == 0L && this.pixelShader == 0L) {
                return false;
            } else {
                // Stays -1 when this program is not found among the shader's programs, and that
                // value is still passed to selectProgram.
                int programIndex = -1;

                int variableCount;
                for(variableCount = 0; variableCount < this.shader.getProgramCount(); ++variableCount) {
                    if (this.shader.getProgram(variableCount) == this) {
                        programIndex = variableCount;
                        break;
                    }
                }

                variableCount = this.shader.getVariableCount();
                int globalVariableCount = this.shader.getGlobalVariableCount();

                int index;
                ShaderVariable variable;
                // Every ordinary and global variable is switched to this program's index before
                // the registers are read.
                for(index = 0; index < variableCount; ++index) {
                    variable = this.shader.getVariable(index);
                    variable.selectProgram(programIndex);
                }

                for(index = 0; index < globalVariableCount; ++index) {
                    variable = this.shader.getGlobalVariable(index);
                    variable.selectProgram(programIndex);
                }

                // Size each constant bank to the highest register used by any variable.
                int vertexRegisterCount = 0;
                int pixelRegisterCount = 0;
                // Selects which entry of each variable's vertexRegisters and pixelRegisters arrays
                // belongs to this program.
                int registerSlot = this.shader.getProgramIndex(this, 1934578021);

                for(int i = 0; i < variableCount + globalVariableCount; ++i) {
                    // One loop covers both lists: indices below variableCount are ordinary
                    // variables, the rest map to globals starting at 0.
                    DirectXShaderVariable shaderVariable = (DirectXShaderVariable)(i < variableCount ? this.shader.getVariable(i) : this.shader.getGlobalVariable(i - variableCount));
                    ComparisonOperator type = shaderVariable.getType();
                    // Span in registers; for an array the element type sets the per-element span
                    // and the array length multiplies it.
                    int registers = 1;
                    if (type == ComparisonOperator.ARRAY) {
                        type = shaderVariable.getElementType();
                        registers = shaderVariable.getArrayLength(1917630817);
                    }

                    // Type ids in the first group span 4 registers per element, the second 2, the
                    // third 3, the fourth 1; any other id spans 0 and adds nothing past its start
                    // register.
                    switch(type.typeId) {
                    case 1:
                    case 53:
                    case 61:
                    case 96:
                        registers *= 4;
                        break;
                    case 2:
                    case 10:
                    case 20:
                    case 57:
                        registers *= 2;
                        break;
                    case 16:
                    case 60:
                    case 92:
                    case 93:
                        registers *= 3;
                        break;
                    case 18:
                    case 23:
                    case 67:
                    case 116:
                        break;
                    default:
                        registers = 0;
                    }

                    if (shaderVariable.vertexRegisters[registerSlot] >= 0) {
                        // End register is start plus span: a variable at vertex register 5
                        // spanning 4 gives 9, and the bank grows to the largest end seen.
                        index = shaderVariable.vertexRegisters[registerSlot] + registers;
                        if (vertexRegisterCount < index) {
                            vertexRegisterCount = index;
                        }
                    }

                    if (shaderVariable.pixelRegisters[registerSlot] >= 0) {
                        index = shaderVariable.pixelRegisters[registerSlot] + registers;
                        if (pixelRegisterCount < index) {
                            pixelRegisterCount = index;
                        }
                    }
                }

                // Four floats per register, so 9 vertex registers give 36 floats; a bank no
                // variable uses gets a zero-length array.
                this.constants[0] = new float[vertexRegisterCount * 4];
                this.constants[1] = new float[pixelRegisterCount * 4];
                this.linked = true;
                return true;
            }
        }
    }

    /**
     * Queues each live handle on the toolkit and zeroes it, so a repeated call or an earlier
     * dispose leaves nothing to queue.
     */
    void releaseShaders() {
        if (this.vertexShader != 0L) {
            this.toolkit.addRelease(this.vertexShader);
            this.vertexShader = 0L;
        }

        if (this.pixelShader != 0L) {
            this.toolkit.addRelease(this.pixelShader);
            this.pixelShader = 0L;
        }

    }
}
