import jaggl.OpenGL;

/**
 * The OpenGL toolkit on the VersionX base (toolkit 5): the GL context is made by
 * OpenGLToolkitFactory, which hands it here, and this writes the base's device hooks as GL calls
 * of the fixed-function pipeline: textures (VersionXGLTexture), vertex and index buffer objects
 * (VertexBuffer, IndexBuffer; jaclib memory where buffer objects are missing), vertex arrays laid
 * out by a VersionXGLVertexDeclaration, the matrices, the render states, the texture combiners and
 * the lights. bufferBytes counts the bytes the GL buffer objects hold (GLBuffer).
 */
public class OpenGLXToolkit extends VersionXToolkit {
	int bufferBytes;
	boolean bufferObjectsSupported;
	OpenGL opengl;
	long context;
	/** The layout the draws read the streams by, and each stream's buffer. */
	VersionXGLVertexDeclaration declaration;
	VertexBuffer[] streamBuffers = new VertexBuffer[4];
	/** The index buffer drawIndexedPrimitives reads. */
	IndexBuffer indexBuffer;

	OpenGLXToolkit() {
	}

	/**
	 * Reads what the context offers: vertex buffer objects (GL_ARB_vertex_buffer_object), the
	 * texture units (34018, GL_MAX_TEXTURE_UNITS) and the lights (3377, GL_MAX_LIGHTS). The target
	 * drawn to is the canvas, at its size; vertex colours are red, green, blue, alpha.
	 */
	OpenGLXToolkit(OpenGL opengl, java.awt.Canvas canvas, long context, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 shaderArchive, int multiSampleCount) {
		super(materialLoader, textureLoader, shaderArchive, multiSampleCount, 0);
		this.opengl = opengl;
		this.context = context;
		bufferObjectsSupported = OpenGL.glGetString(7939).contains("GL_ARB_vertex_buffer_object");
		int[] value = new int[1];
		OpenGL.glGetIntegerv(34018, value, 0);
		maxTextureUnits = value[0];
		OpenGL.glGetIntegerv(3377, value, 0);
		maxLights = value[0];
		surfaceWidth = canvas.getWidth();
		surfaceHeight = canvas.getHeight();
		colourFormat = colorOrder = 1;
	}

	/**
	 * An index buffer of 16-bit indices (34963, GL_ELEMENT_ARRAY_BUFFER).
	 */
	@Override
	IndexArrayBuffer createDepthBuffer(boolean dynamic) {
		return new IndexBuffer(this, DepthFormat.DEPTH_16, dynamic);
	}

	@Override
	FrameRenderBuffer createFrameRenderBuffer() {
		return new OpenGLFrameBuffer(this);
	}

	/**
	 * A vertex buffer (34962, GL_ARRAY_BUFFER).
	 */
	@Override
	NativeArrayBuffer createVertexBuffer(boolean dynamic) {
		return new VertexBuffer(this, dynamic);
	}

	@Override
	VertexDeclaration createVertexDeclaration(PackedLevels[] streams) {
		return new VersionXGLVertexDeclaration(streams);
	}

	@Override
	VersionXTexture2D createTexture2DInts(int width, int height, boolean mipmapped, int[] pixels, int offset, int scanline) {
		return VersionXGLTexture.fromInts(width, height, mipmapped, pixels, offset, scanline);
	}

	/**
	 * A texture of bytes, pixelFormat.componentCount a pixel (VersionXGLTexture.glFormat).
	 */
	@Override
	VersionXTexture2D createTexture2DBytes(PixelFormat pixelFormat, int width, int height, boolean mipmapped, byte[] bytes, int offset, int scanline) {
		VersionXGLTexture texture = new VersionXGLTexture(3553, width, height, mipmapped);
		int format = VersionXGLTexture.glFormat(pixelFormat);
		// GL_UNPACK_ROW_LENGTH (3314) lets scanline differ from width. It is set back to 0 so
		// later uploads read tightly packed rows.
		OpenGL.glPixelStorei(3314, scanline);
		OpenGL.glTexImage2Dub(3553, 0, format, width, height, 0, format, 5121, bytes, offset);
		OpenGL.glPixelStorei(3314, 0);
		return texture;
	}

	/**
	 * A texture of floats, pixelFormat.componentCount a pixel (5126, GL_FLOAT).
	 */
	@Override
	VersionXTexture2D createTexture2DFloats(PixelFormat pixelFormat, int width, int height, boolean mipmapped, float[] floats, int offset, int scanline) {
		VersionXGLTexture texture = new VersionXGLTexture(3553, width, height, mipmapped);
		int format = VersionXGLTexture.glFormat(pixelFormat);
		// GL_UNPACK_ROW_LENGTH is set back to 0 afterwards, as for the byte textures.
		OpenGL.glPixelStorei(3314, scanline);
		OpenGL.glTexImage2Df(3553, 0, format, width, height, 0, format, 5126, floats, offset);
		OpenGL.glPixelStorei(3314, 0);
		return texture;
	}

	/**
	 * An empty texture of width x height, filled later.
	 */
	@Override
	VersionXTexture2D createTexture2D(PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		VersionXGLTexture texture = new VersionXGLTexture(3553, width, height, false);
		int format = VersionXGLTexture.glFormat(pixelFormat);
		// With null data GL allocates the storage and uploads nothing.
		OpenGL.glTexImage2Dub(3553, 0, format, width, height, 0, format, 5121, null, 0);
		return texture;
	}

	@Override
	VersionXCubemapTexture createCubemap(int size, boolean mipmapped, int[][] facePixels) {
		return VersionXGLTexture.cubemap(size, mipmapped, facePixels);
	}

	/**
	 * Deletes the GL framebuffer object.
	 */
	void deleteFramebuffer(int framebufferId) {
		OpenGL.glDeleteFramebuffersEXT(1, new int[] {framebufferId}, 0);
	}

	/**
	 * Deletes the GL buffer object, which held size bytes.
	 */
	void releaseBuffer(int bufferId, int size) {
		OpenGL.glDeleteBuffersARB(1, new int[] {bufferId}, 0);
		// size has to match what was counted in for this buffer, or bufferBytes drifts.
		bufferBytes -= size;
	}

	@Override
	void setIndexBuffer(IndexArrayBuffer indexBuffer) {
		this.indexBuffer = (IndexBuffer) indexBuffer;
		this.indexBuffer.bindBuffer();
	}

	@Override
	void setIndexBufferB(IndexArrayBuffer indexBuffer) {
		setIndexBuffer(indexBuffer);
	}

	@Override
	void setVertexDeclaration(VertexDeclaration declaration) {
		this.declaration = (VersionXGLVertexDeclaration) declaration;
	}

	@Override
	void setVertexBufferStream(int stream, NativeArrayBuffer buffer) {
		streamBuffers[stream] = (VertexBuffer) buffer;
	}

	@Override
	void setVertexBufferStreamB(int stream, NativeArrayBuffer buffer) {
		setVertexBufferStream(stream, buffer);
	}

	/**
	 * Points the vertex arrays at the streams as the declaration lays them out (an offset into a
	 * buffer object, or the address of the jaclib memory without one) and switches the arrays the
	 * declaration has not off (32884 vertices, 32885 normals, 32886 colours, 32888 texture
	 * coordinates of unit 0).
	 */
	void applyStreams() {
		boolean[] used = new boolean[4];
		// The client-side active unit is separate from glActiveTexture, so texture coordinates
		// always go to unit 0's array.
		OpenGL.glClientActiveTexture(33984);
		for (int element = 0; element < declaration.elementKinds.length; element++) {
			VertexBuffer buffer = streamBuffers[declaration.elementStreams[element]];
			// With a buffer object bound, the pointer is a byte offset into it (base 0); with
			// bufferId 0 it is the absolute jaclib address plus the element offset.
			buffer.bindBuffer();
			long pointer = (buffer.bufferId > 0 ? 0L : buffer.getNativeAddress()) + declaration.elementOffsets[element];
			int stride = declaration.strides[declaration.elementStreams[element]];
			LevelValue kind = declaration.elementKinds[element];
			if (kind == LevelValue.POSITION) {
				OpenGL.glVertexPointer(3, 5126, stride, pointer);
				used[0] = true;
			} else if (kind == LevelValue.NORMAL) {
				OpenGL.glNormalPointer(5126, stride, pointer);
				used[1] = true;
			} else if (kind == LevelValue.COLOUR) {
				OpenGL.glColorPointer(4, 5121, stride, pointer);
				used[2] = true;
			} else {
				OpenGL.glTexCoordPointer(2, 5126, stride, pointer);
				used[3] = true;
			}
		}
		// Arrays this declaration lacks are switched off, so a pointer left by an earlier draw is
		// never read.
		int[] arrays = { 32884, 32885, 32886, 32888 };
		for (int array = 0; array < 4; array++) {
			if (used[array]) {
				OpenGL.glEnableClientState(arrays[array]);
			} else {
				OpenGL.glDisableClientState(arrays[array]);
			}
		}
	}

	/**
	 * The GL mode of a primitive type (Priority level: 0 6 GL_TRIANGLE_FAN, 1 0 GL_POINTS, 2 4
	 * GL_TRIANGLES, 3 3 GL_LINE_STRIP, 4 1 GL_LINES, 5 5 GL_TRIANGLE_STRIP).
	 */
	static int glMode(Priority priority) {
		switch (priority.level) {
		case 0:
			return 6;
		case 1:
			return 0;
		case 2:
			return 4;
		case 3:
			return 3;
		case 4:
			return 1;
		case 5:
			return 5;
		default:
			// A level outside 0 to 5 has no GL mode.
			throw new IllegalArgumentException("");
		}
	}

	/**
	 * The vertices (or indices) count primitives of the type take.
	 */
	static int vertexCount(Priority priority, int count) {
		switch (priority.level) {
		case 0:
		case 5:
			return count + 2;
		case 2:
			return count * 3;
		case 3:
			return count + 1;
		case 4:
			return count * 2;
		default:
			return count;
		}
	}

	@Override
	void drawPrimitives(Priority priority, int startVertex, int primitiveCount) {
		applyStreams();
		OpenGL.glDrawArrays(glMode(priority), startVertex, vertexCount(priority, primitiveCount));
	}

	@Override
	void drawPrimitivesB(Priority priority, int startVertex, int primitiveCount) {
		drawPrimitives(priority, startVertex, primitiveCount);
	}

	/**
	 * glDrawElements over the index buffer's 16-bit indices (5123, GL_UNSIGNED_SHORT) from
	 * startIndex.
	 */
	@Override
	void drawIndexedPrimitives(Priority priority, int minVertex, int vertexCount, int startIndex, int primitiveCount) {
		applyStreams();
		// Two bytes an index; the long keeps the offset from overflowing int. For example,
		// startIndex 300 starts 600 bytes in.
		long indices = (indexBuffer.bufferId > 0 ? 0L : indexBuffer.getNativeAddress()) + startIndex * 2L;
		OpenGL.glDrawElements(glMode(priority), vertexCount(priority, primitiveCount), 5123, indices);
	}

	@Override
	void drawIndexedPrimitivesB(Priority priority, int minVertex, int vertexCount, int startIndex, int primitiveCount) {
		drawIndexedPrimitives(priority, minVertex, vertexCount, startIndex, primitiveCount);
	}

	/**
	 * The projection (5889, GL_PROJECTION) and the view times the world (5888, GL_MODELVIEW).
	 */
	@Override
	void setTransforms(Matrix4f world, Matrix4f view, Matrix4f projection) {
		// The projection is loaded first so the mode ends at GL_MODELVIEW.
		OpenGL.glMatrixMode(5889);
		OpenGL.glLoadMatrixf(projection.m, 0);
		Matrix4f modelView = new Matrix4f(world);
		modelView.applyProjection(view);
		OpenGL.glMatrixMode(5888);
		OpenGL.glLoadMatrixf(modelView.m, 0);
	}

	/**
	 * GL's clip space has y up, as the client's is not: y is turned over.
	 */
	@Override
	void getProjectionMatrix(Matrix4f matrix) {
		matrix.setScale(1.0F, -1.0F, 1.0F, 1.0F);
	}

	/**
	 * Makes the current unit the active texture unit (33984, GL_TEXTURE0, on) for the GL calls that
	 * follow.
	 */
	void activateUnit() {
		// Binding, wrap modes, texture environment and the texture matrix all act on the active
		// unit, so every per-unit hook calls this first.
		OpenGL.glActiveTexture(33984 + activeTextureUnit);
	}

	@Override
	void selectTextureUnit(int unit) {
		super.selectTextureUnit(unit);
		activateUnit();
	}

	@Override
	void bindTexture(VersionXTexture texture) {
		if (texture == null) {
			unbindTexture();
			return;
		}
		activateUnit();
		VersionXGLTexture glTexture = (VersionXGLTexture) texture;
		OpenGL.glBindTexture(glTexture.target, glTexture.textureId);
		// Only one of 2D (3553) and cube map (34067) stays enabled on a unit, since fixed-function
		// GL lets an enabled cube map take precedence over 2D.
		OpenGL.glDisable(glTexture.target == 3553 ? 34067 : 3553);
		OpenGL.glEnable(glTexture.target);
	}

	@Override
	void unbindTexture() {
		activateUnit();
		OpenGL.glBindTexture(3553, 0);
		OpenGL.glDisable(3553);
		OpenGL.glDisable(34067);
	}

	/**
	 * The wrap modes of the bound texture: TextureWrapMode.CLAMP clamps to its edge (33071), any
	 * other repeats it (10497).
	 */
	@Override
	void setTextureWrap(int wrapU, int wrapV) {
		activateUnit();
		// This acts on the 2D texture bound to the active unit only.
		OpenGL.glTexParameteri(3553, 10242, wrapU == TextureWrapMode.CLAMP ? 33071 : 10497);
		OpenGL.glTexParameteri(3553, 10243, wrapV == TextureWrapMode.CLAMP ? 33071 : 10497);
	}

	/**
	 * Turns a capability on or off.
	 */
	static void setCapability(int capability, boolean enabled) {
		if (enabled) {
			OpenGL.glEnable(capability);
		} else {
			OpenGL.glDisable(capability);
		}
	}

	/**
	 * The depth test (2929, GL_DEPTH_TEST).
	 */
	@Override
	void setZEnableFlag() {
		setCapability(2929, depthTestEnabled);
	}

	@Override
	void setZEnableFlagB() {
		setZEnableFlag();
	}

	@Override
	void setZEnableFlagC() {
		setZEnableFlag();
	}

	@Override
	void setColorWriteFlag() {
		setZEnableFlag();
	}

	@Override
	void setAlphaBlendFlag() {
		// Depth writes need both the state and its permission.
		OpenGL.glDepthMask(depthWriteEnabled && depthWriteAllowed);
	}

	/**
	 * Blending (3042, GL_BLEND).
	 */
	@Override
	void setStencilFlag() {
		setCapability(3042, alphaBlendEnabled);
	}

	/**
	 * Fog (2912, GL_FOG).
	 */
	@Override
	void setAlphaTestFlag() {
		// A negative fogDepth keeps fog off whatever the flags.
		setCapability(2912, fogEnabled && fogAllowed && fogDepth >= 0);
	}

	/**
	 * The alpha test (3008, GL_ALPHA_TEST), passing alphas greater (516, GL_GREATER) than blendMode.
	 */
	@Override
	void applyFogColor() {
		setCapability(3008, alphaTestEnabled);
		// The low byte of blendMode over 255 is the reference. For example, 128 passes alphas
		// above about 0.502.
		OpenGL.glAlphaFunc(516, (blendMode & 0xff) / 255.0F);
	}

	/**
	 * Lighting (2896, GL_LIGHTING).
	 */
	@Override
	void setLightingFlag() {
		// Only the fixed-function path touches GL lighting.
		if (fixedFunc) {
			setCapability(2896, lightingEnabled && !lightingSuppressed);
		}
	}

	/**
	 * The scissor test (3089, GL_SCISSOR_TEST).
	 */
	@Override
	void setPixelShaderState() {
		setCapability(3089, scissorTestEnabled);
	}

	/**
	 * Multisampling (32925, GL_MULTISAMPLE).
	 */
	@Override
	void setScissorFlag(boolean enabled) {
		setCapability(32925, enabled);
	}

	/**
	 * glBlendFunc: 0 one and one (1, 1), 1 source alpha and one less source alpha (770, 771), 2 the
	 * target's colour and one (774, 1), 3 one and zero (1, 0).
	 */
	@Override
	void applyBlendFactors() {
		// An id outside 0 to 3 leaves the blend function as it was.
		switch (blendFunction.id) {
		case 0:
			OpenGL.glBlendFunc(1, 1);
			break;
		case 1:
			OpenGL.glBlendFunc(770, 771);
			break;
		case 2:
			OpenGL.glBlendFunc(774, 1);
			break;
		case 3:
			OpenGL.glBlendFunc(1, 0);
			break;
		}
	}

	@Override
	void applyBlendFactorsB() {
		applyBlendFactors();
	}

	@Override
	void applyBlendFactorsC() {
		applyBlendFactors();
	}

	/**
	 * Which faces glCullFace culls: bit 2 the front ones (1028), else the back ones (1029).
	 */
	@Override
	void applyCullMode(int flags) {
		// The test is on the bit of value 2.
		OpenGL.glCullFace((flags & 0x2) != 0 ? 1028 : 1029);
	}

	@Override
	void applyCullModeB(int flags) {
		applyCullMode(flags);
	}

	@Override
	void applyCullModeD(int flags) {
		applyCullMode(flags);
	}

	@Override
	void applyBlendFactorsUnused(int flags) {
		applyCullMode(flags);
	}

	/**
	 * Linear fog (2917 GL_FOG_MODE, 9729 GL_LINEAR) from fogStart to fogEnd (2915, 2916) in fogColour
	 * (2918).
	 */
	@Override
	void applyFogRange() {
		// Fog ends fogOffset short of the far plane and is fogDepth deep, starting no nearer than
		// nearClip. For example, farClip 3000, fogOffset 200 and fogDepth 1000 give 1800 to 2800.
		fogEnd = farClip - fogOffset;
		fogStart = fogEnd - fogDepth;
		if (fogStart < nearClip) {
			fogStart = nearClip;
		}
		if (fixedFunc) {
			OpenGL.glFogi(2917, 9729);
			OpenGL.glFogf(2915, fogStart);
			OpenGL.glFogf(2916, fogEnd);
			OpenGL.glFogfv(2918, rgba(fogColour), 0);
		}
	}

	@Override
	void applyFogRange(int channels) {
		// Bit 1 is red, 2 green, 4 blue and 8 alpha. For example, 7 writes the colour but keeps
		// the alpha.
		OpenGL.glColorMask((channels & 1) != 0, (channels & 2) != 0, (channels & 4) != 0, (channels & 8) != 0);
	}

	/**
	 * An 0xAARRGGBB colour as four floats 0..1, red first.
	 */
	static float[] rgba(int colour) {
		// The unsigned shift keeps alpha from sign-extending. For example, 0x80FF0000 gives red 1
		// and alpha 128/255.
		return new float[] { (colour >> 16 & 0xff) / 255.0F, (colour >> 8 & 0xff) / 255.0F, (colour & 0xff) / 255.0F, (colour >>> 24) / 255.0F };
	}

	/**
	 * The viewport in GL's window coordinates, whose y runs up from the bottom.
	 */
	@Override
	void applyViewport() {
		// The rectangle's bottom edge is measured from the surface's bottom. For example,
		// surfaceHeight 600, originY 0, viewportY 100 and height 200 give 300.
		OpenGL.glViewport(originX + viewportX, surfaceHeight - originY - viewportY - viewportHeight, viewportWidth, viewportHeight);
	}

	@Override
	void applyScissorRect() {
		// The rectangle is turned over the same way as the viewport.
		OpenGL.glScissor(originX + scissorX, surfaceHeight - originY - scissorY - scissorHeight, scissorWidth, scissorHeight);
	}

	/**
	 * The combiners' constant colour (8705, GL_TEXTURE_ENV_COLOR).
	 */
	@Override
	void applyAlphaTestRef() {
		if (fixedFunc) {
			activateUnit();
			OpenGL.glTexEnvfv(8960, 8705, rgba(textureFactor), 0);
		}
	}

	/**
	 * The GL combine function of a mode (ModeEnum modeCode: 4 8448 GL_MODULATE, 3 7681 GL_REPLACE, 2
	 * 34165 GL_INTERPOLATE, 1 260 GL_ADD, 0 34023 GL_SUBTRACT).
	 */
	static int combineFunction(ModeEnum mode) {
		switch (mode.modeCode) {
		case 4:
			return 8448;
		case 3:
			return 7681;
		case 2:
			return 34165;
		case 1:
			return 260;
		case 0:
			return 34023;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The GL combiner source of a ShadeKind (kindValue 0 34167 the primary colour, 1 34166 the
	 * constant, 2 5890 the texture, 3 34168 the unit before).
	 */
	static int combineSource(ShadeKind shadeKind) {
		switch (shadeKind.kindValue) {
		case 0:
			return 34167;
		case 1:
			return 34166;
		case 2:
			return 5890;
		case 3:
			return 34168;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The unit's colour function (8960 GL_TEXTURE_ENV: 8704 GL_TEXTURE_ENV_MODE 34160 GL_COMBINE,
	 * 34161 GL_COMBINE_RGB).
	 */
	@Override
	void applyTextureColorOp() {
		if (fixedFunc) {
			activateUnit();
			// The mode is set to GL_COMBINE each time, so the combine function takes effect
			// whatever mode the unit had.
			OpenGL.glTexEnvi(8960, 8704, 34160);
			OpenGL.glTexEnvi(8960, 34161, combineFunction(textureColorModes[activeTextureUnit]));
		}
	}

	/**
	 * The unit's alpha function (34162, GL_COMBINE_ALPHA).
	 */
	@Override
	void applyTextureAlphaOp() {
		if (fixedFunc) {
			activateUnit();
			OpenGL.glTexEnvi(8960, 8704, 34160);
			OpenGL.glTexEnvi(8960, 34162, combineFunction(textureAlphaModes[activeTextureUnit]));
		}
	}

	/**
	 * Argument 0 is GL's source 0 (34176 GL_SOURCE0_RGB, its operand 34192), 1 its source 1 and 2
	 * its source 2 (the interpolation's weight); the operand is the colour (768) or alpha (770),
	 * complemented one above.
	 */
	@Override
	void applyColorArg(int argument, ShadeKind shadeKind, boolean alphaReplicate, boolean complement) {
		if (fixedFunc) {
			activateUnit();
			// argument is 0 to 2, giving GL_SOURCE0_RGB to GL_SOURCE2_RGB (34176 to 34178).
			OpenGL.glTexEnvi(8960, 34176 + argument, combineSource(shadeKind));
			// 768 is GL_SRC_COLOR and 770 GL_SRC_ALPHA; adding 1 gives their one-minus forms.
			OpenGL.glTexEnvi(8960, 34192 + argument, (alphaReplicate ? 770 : 768) + (complement ? 1 : 0));
		}
	}

	/**
	 * As applyColorArg, for the alpha (34184 GL_SOURCE0_ALPHA, 34200 GL_OPERAND0_ALPHA).
	 */
	@Override
	void applyAlphaArg(int argument, ShadeKind shadeKind, boolean complement) {
		if (fixedFunc) {
			activateUnit();
			OpenGL.glTexEnvi(8960, 34184 + argument, combineSource(shadeKind));
			OpenGL.glTexEnvi(8960, 34200 + argument, complement ? 771 : 770);
		}
	}

	/**
	 * The unit's texture matrix (5890, GL_TEXTURE): identity for MoveMode.MODE_1.
	 */
	@Override
	void applyTextureTransform() {
		activateUnit();
		OpenGL.glMatrixMode(5890);
		if (textureMoveModes[activeTextureUnit] == MoveMode.MODE_1) {
			OpenGL.glLoadIdentity();
		} else {
			OpenGL.glLoadMatrixf(textureMatrices[activeTextureUnit].m, 0);
		}
		// The matrix mode is always left at GL_MODELVIEW, as setTransforms and setLightVector also
		// leave it.
		OpenGL.glMatrixMode(5888);
	}

	/**
	 * Sets a light's vector (4611, GL_POSITION: w 0 a direction) in world space: the GL takes it
	 * through the model-view matrix, which the camera is loaded into meanwhile.
	 */
	void setLightVector(int light, float x, float y, float z, float w) {
		OpenGL.glMatrixMode(5888);
		// The push and pop keep the world times view matrix that setTransforms loaded; with only
		// the camera loaded, GL turns the world-space vector into eye space.
		OpenGL.glPushMatrix();
		OpenGL.glLoadMatrixf(viewMatrix.m, 0);
		OpenGL.glLightfv(light, 4611, new float[] { x, y, z, w }, 0);
		OpenGL.glPopMatrix();
	}

	/**
	 * Light 0 (16384) shines from the sun, light 1 from the opposite side.
	 */
	@Override
	void updateLightDirection() {
		if (fixedFunc) {
			setLightVector(16384, sunDirection[0], sunDirection[1], sunDirection[2], 0.0F);
			setLightVector(16385, backlightDirection[0], backlightDirection[1], backlightDirection[2], 0.0F);
		}
	}

	/**
	 * The lights' diffuse colours (4609, GL_DIFFUSE): the backlight's intensity is taken off.
	 */
	@Override
	void updateLightDiffuse() {
		if (fixedFunc) {
			float intensity = sunEnabled ? sunIntensity : 0.0F;
			// The backlight's diffuse colour is the sun's colour negated, so light 1 darkens the
			// faces it reaches. For example, sunBacklightIntensity 0.5 and sunRed 1 give red -0.5.
			float backlight = sunEnabled ? -sunBacklightIntensity : 0.0F;
			OpenGL.glLightfv(16384, 4609, new float[] { intensity * sunRed, intensity * sunGreen, intensity * sunBlue, 1.0F }, 0);
			OpenGL.glLightfv(16385, 4609, new float[] { backlight * sunRed, backlight * sunGreen, backlight * sunBlue, 1.0F }, 0);
		}
	}

	/**
	 * The ambient light (2899, GL_LIGHT_MODEL_AMBIENT).
	 */
	@Override
	void updateAmbientLight() {
		if (fixedFunc) {
			OpenGL.glLightModelfv(2899, new float[] { sunRed * ambientIntensity, sunGreen * ambientIntensity, sunBlue * ambientIntensity, 1.0F }, 0);
		}
	}

	@Override
	void updateLights() {
		updateLightDiffuse();
		applyLights();
	}

	@Override
	void applyLights() {
		if (fixedFunc) {
			OpenGL.glEnable(16384);
			OpenGL.glEnable(16385);
		}
	}

	/**
	 * Point light i is GL light 2 + i, at its position, in its colour, fading with the square of
	 * the distance over its radius (4617, GL_QUADRATIC_ATTENUATION).
	 */
	@Override
	void applyPointLights() {
		int index;
		for (index = 0; index < pointLightCount; index++) {
			PointLight light = pointLights[index];
			// GL lights 0 and 1 belong to the sun and the backlight, so point light 0 is GL light
			// 2 (16386).
			int glLight = 16384 + 2 + index;
			float intensity = light.getIntensity(0) / 255.0F;
			int colour = light.getColour();
			setLightVector(glLight, light.getX(), light.getY(), light.getZ(), 1.0F);
			OpenGL.glLightfv(glLight, 4609, new float[] { intensity * (colour >> 16 & 0xff) / 255.0F, intensity * (colour >> 8 & 0xff) / 255.0F, intensity * (colour & 0xff) / 255.0F, 1.0F }, 0);
			// With GL's default constant term 1, the light is at half strength at its radius. For
			// example, radius 512 gives 1/262144, and at distance 512 that is 1/(1 + 1).
			OpenGL.glLightf(glLight, 4617, 1.0F / (light.getRadius() * light.getRadius()));
			OpenGL.glEnable(glLight);
		}
		// Lights left on by an earlier, longer list are switched off, up to maxPointLights.
		for (; index < maxPointLights; index++) {
			OpenGL.glDisable(16384 + 2 + index);
		}
	}

	/**
	 * glClearColor and glClear of the colour (16384, GL_COLOR_BUFFER_BIT) and depth (256,
	 * GL_DEPTH_BUFFER_BIT) buffers.
	 */
	@Override
	void clearRenderTarget(int flags, int colour) {
		int mask = 0;
		if ((flags & 1) != 0) {
			float[] channels = rgba(colour);
			OpenGL.glClearColor(channels[0], channels[1], channels[2], channels[3]);
			mask |= 16384;
		}
		if ((flags & 2) != 0) {
			// glClear only touches depth while the depth mask is on, so the mask is forced on
			// here; setAlphaBlendFlag below puts it back to depthWriteEnabled &&
			// depthWriteAllowed.
			OpenGL.glDepthMask(true);
			mask |= 256;
		}
		// With neither flag, the mask is 0 and nothing is cleared.
		OpenGL.glClear(mask);
		setAlphaBlendFlag();
	}

	/**
	 * glReadPixels of GL_BGRA (32993) ints (33639); GL's rows run up from the bottom, so they are
	 * turned over.
	 */
	@Override
	int[] readRenderTargetPixels(int x, int y, int width, int height) {
		int[] pixels = new int[width * height];
		// GL_UNSIGNED_INT_8_8_8_8_REV with GL_BGRA packs each pixel as 0xAARRGGBB.
		OpenGL.glReadPixelsi(x, surfaceHeight - y - height, width, height, 32993, 33639, pixels, 0);
		int[] rows = new int[width * height];
		for (int row = 0; row < height; row++) {
			// For example, with height 3, GL's row 2 (the top) becomes row 0.
			System.arraycopy(pixels, (height - 1 - row) * width, rows, row * width, width);
		}
		return rows;
	}

	/**
	 * Presents the frame (the context's swapBuffers) and tells the texture loader a frame was drawn.
	 */
	@Override
	void swapBuffers(int x, int y) throws PresentFailedException {
		opengl.swapBuffers();
		// The texture loader may be null.
		if (textureLoader != null) {
			textureLoader.frame_rendered_event();
		}
	}
}
