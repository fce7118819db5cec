import jaggl.OpenGL;

/**
 * Manages an offscreen framebuffer that the scene is drawn into and a chain of post-process
 * effects that then run over it. The constructor picks a single-sample or multisample target
 * according to toolkit support. addNode and removeNode keep the effect list and call
 * recalculateFormat, which only raises dirty flags; rebuildBuffers turns those flags into
 * recreated attachments. Each frame, beginFrame must come first: it binds the target and sets
 * renderPending. renderFrame then resolves any multisampling and runs every effect pass,
 * alternating between two colour textures until the last pass draws to the screen.
 */
public class FrameBufferManager
{
    /**
     * The target the scene draws into: the multisample buffer when one exists, else the
     * single-sample one; null makes addNode and beginFrame return false.
     */
    OpenGLFrameRenderBuffer activeBuffer;
    /**
     * Holds the colour textures, and the depth texture when one is used, that effect passes read
     * and write.
     */
    OpenGLFrameRenderBuffer singleSampleBuffer;
    /**
     * Non-null only when the toolkit allows more than one sample and supports blit and resolve;
     * renderFrame blits its contents into the single-sample buffer.
     */
    OpenGLFrameRenderBuffer multiSampleBuffer;
    /**
     * Post-process effects in the order their passes run.
     */
    NodeList nodeList;
    OpenGLToolkit toolkit;
    int width;
    int height;

    /**
     * Despite the name, this stores the total pass count summed over all effects by
     * recalculateFormat; a count above 1 makes rebuildBuffers create a second colour texture.
     */
    int sampleCount;
    /**
     * Set by a successful beginFrame and cleared by renderFrame, so renderFrame does nothing
     * unless beginFrame succeeded first.
     */
    boolean renderPending;
    /**
     * Inside rebuildBuffers the flags cascade: rebuilt depth or colour objects set bufferDirty
     * (re-attach), and that in turn sets resolveDirty (recheck completeness).
     */
    boolean bufferDirty;
    boolean resolveDirty;
    boolean textureDirty;
    boolean colorBuffersDirty;
    /**
     * Screen position of the region, used by the quad of the final pass.
     */
    int drawX;
    int drawY;
    /**
     * Format used for every colour attachment: the highest id among the effects' requests,
     * starting from INT8.
     */
    DepthFormat depthFormat;
    OpenGLRenderbuffer multiSampleColor;
    OpenGLTexture2D[] colorTextures;
    OpenGLTexture2D depthTexture;
    OpenGLRenderbuffer depthRenderBuffer;
    /**
     * When true, depth is kept in a texture that effect passes can sample; otherwise it is kept
     * only in a renderbuffer.
     */
    boolean useDepthTexture;

    boolean hasRenderBuffer()
    {
        if(activeBuffer != null)
            return true;
        return false;
    }

    /**
     * Nulls every buffer reference, releases each effect and resets the size to 1x1; with
     * activeBuffer null, hasRenderBuffer, addNode and beginFrame all report false afterwards.
     */
    void clearBuffers()
    {
        singleSampleBuffer = null;
        multiSampleBuffer = null;
        activeBuffer = null;
        depthRenderBuffer = null;
        depthTexture = null;
        colorTextures = null;
        multiSampleColor = null;
        if (!nodeList.isEmpty(1364938898)) {
            // The loop stops on returning to the list head, which acts as the sentinel.
            for (Node node = nodeList.getFirst(498688488); node != nodeList.head; node = node.next) {
                PostProcessEffect fxPass = (PostProcessEffect)node;
                fxPass.release();
            }
        }
        height = 1;
        width = 1;
    }

    // Recreates whatever attachments are marked dirty; returns true once the active framebuffer is complete.
    boolean rebuildBuffers() {
        // Stale depth and colour objects are deleted before any replacement is created.
        if (textureDirty) {
            if (depthRenderBuffer != null) {
                depthRenderBuffer.deleteBuffer();
                depthRenderBuffer = null;
            }
            if (depthTexture != null) {
                depthTexture.dispose();
                depthTexture = null;
            }
        }
        if (colorBuffersDirty) {
            if (multiSampleColor != null) {
                multiSampleColor.deleteBuffer();
                multiSampleColor = null;
            }
            if (colorTextures[0] != null) {
                colorTextures[0].dispose();
                colorTextures[0] = null;
            }
            if (colorTextures[1] != null) {
                colorTextures[1].dispose();
                colorTextures[1] = null;
            }
        }
        if (textureDirty) {
            if (multiSampleBuffer != null)
                depthRenderBuffer = new OpenGLRenderbuffer(toolkit, PixelFormat.depthStencil, DepthFormat.DEPTH_24, width, height, toolkit.maxSamples);
            // With multisampling, the depth renderbuffer just made is multisampled and belongs to
            // the multisample buffer, and a depth texture can still be made for the resolved copy.
            // Without either, a plain single-sample renderbuffer is made; the null check keeps the
            // multisample one from being replaced.
            if (useDepthTexture) {
                depthTexture = new OpenGLTexture2D(toolkit, 34037, PixelFormat.depthStencil, DepthFormat.DEPTH_24, width, height);
            } else if (depthRenderBuffer == null) {
                depthRenderBuffer = new OpenGLRenderbuffer(toolkit, PixelFormat.depthStencil, DepthFormat.DEPTH_24, width, height);
            }
            // The new depth objects must be attached and the buffer rechecked, so both later flags
            // are raised.
            bufferDirty = true;
            textureDirty = false;
            resolveDirty = true;
        }
        if (colorBuffersDirty) {
            if (multiSampleBuffer != null)
                multiSampleColor = new OpenGLRenderbuffer(toolkit, PixelFormat.colorRgba, depthFormat, width, height, toolkit.maxSamples);
            colorTextures[0] = new OpenGLTexture2D(toolkit, 34037, PixelFormat.colorRgba, depthFormat, width, height);
            // The second texture is needed only when passes must alternate; with a single pass,
            // that pass reads texture 0 and draws straight to the screen.
            colorTextures[1] = sampleCount > 1 ? new OpenGLTexture2D(toolkit, 34037, PixelFormat.colorRgba, depthFormat, width, height) : null;
            bufferDirty = true;
            colorBuffersDirty = false;
            resolveDirty = true;
        }
        if (bufferDirty) {
            // Each attachment point is set to null before the new object is attached, and each
            // buffer is bound only around these calls.
            if (multiSampleBuffer != null) {
                toolkit.bindFramebuffer(singleSampleBuffer, 2118931419);
                singleSampleBuffer.setDepth(null);
                singleSampleBuffer.setColor(0, null);
                singleSampleBuffer.setColor(1, null);
                singleSampleBuffer.setColor(0, colorTextures[0].getSurface(0));
                singleSampleBuffer.setColor(1, sampleCount > 1 ? colorTextures[1].getSurface(0) : null);
                if (useDepthTexture) {
                    singleSampleBuffer.setDepth(depthTexture.getSurface(0));
                }
                toolkit.unbindFramebuffer(singleSampleBuffer);
                toolkit.bindFramebuffer(multiSampleBuffer, 1272310185);
                multiSampleBuffer.setDepth(null);
                multiSampleBuffer.setColor(0, null);
                // The multisample buffer gets only one colour attachment plus the multisampled
                // depth renderbuffer; the depth texture, if used, is filled by the blit in
                // renderFrame.
                multiSampleBuffer.setColor(0, multiSampleColor);
                multiSampleBuffer.setDepth(depthRenderBuffer);
                toolkit.unbindFramebuffer(multiSampleBuffer);
            } else {
                toolkit.bindFramebuffer(singleSampleBuffer, 950362190);
                singleSampleBuffer.setDepth(null);
                singleSampleBuffer.setColor(0, null);
                singleSampleBuffer.setColor(1, null);
                singleSampleBuffer.setColor(0, colorTextures[0].getSurface(0));
                singleSampleBuffer.setColor(1, sampleCount > 1 ? colorTextures[1].getSurface(0) : null);
                if (useDepthTexture) {
                    singleSampleBuffer.setDepth(depthTexture.getSurface(0));
                } else {
                    singleSampleBuffer.setDepth(depthRenderBuffer);
                }
                toolkit.unbindFramebuffer(singleSampleBuffer);
            }
            bufferDirty = false;
            resolveDirty = true;
        }
        if (resolveDirty) {
            toolkit.bindFramebuffer(activeBuffer, 1751173250);
            // An incomplete buffer leaves resolveDirty set, so the next call checks again and the
            // method keeps returning false until the buffer is complete.
            resolveDirty = !activeBuffer.isComplete();
            toolkit.unbindFramebuffer(activeBuffer);
        }
        return !resolveDirty;
    }

    boolean beginFrame(int x, int y, int width, int height) {
        // Works only when there is a render target and at least one effect; otherwise it returns
        // false without binding anything.
        if(activeBuffer != null && !nodeList.isEmpty(1584421133))
        {
            // A size change resizes every effect and marks all attachments dirty; the
            // rebuildBuffers call just below then rebuilds them.
            if (this.width != width || this.height != height) {
                this.width = width;
                this.height = height;
                for (Node node = nodeList.getFirst(76294352); node != nodeList.head; node = node.next) {
                    PostProcessEffect fxPass = (PostProcessEffect)node;
                    fxPass.resize(this.width, this.height);
                }
                colorBuffersDirty = true;
                textureDirty = true;
                bufferDirty = true;
            }
            if (rebuildBuffers()) {
                drawX = x;
                drawY = y;
                renderPending = true;
                // Offsets drawing by the region position, with y measured against the screen
                // height; for example, screen height 600, y 100 and height 200 give a vertical
                // offset of 200 + 100 - 600 = -300.
                toolkit.translate(-drawX, height + drawY - toolkit.getScreenSize().getHeight());
                toolkit.bindFramebuffer(activeBuffer, 267382975);
                toolkit.ba(3, 0);
                // The scene goes to colour attachment 0, which becomes the input the first effect
                // pass reads.
                activeBuffer.bind(0);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * All dirty flags start true so that the first rebuildBuffers creates every attachment.
     */
    FrameBufferManager(OpenGLToolkit openGLToolkit) {
        width = 1;
        height = 1;
        nodeList = new NodeList();
        colorBuffersDirty = true;
        textureDirty = true;
        bufferDirty = true;
        resolveDirty = true;
        colorTextures = new OpenGLTexture2D[2];
        useDepthTexture = false;
        sampleCount = 0;
        depthFormat = DepthFormat.INT8;
        toolkit = openGLToolkit;
        // Both support flags are needed for any target. When possible, the multisample buffer
        // replaces the single-sample one as active; the single-sample buffer is still kept for the
        // resolve and the effect passes.
        if (toolkit.supportsFbo && toolkit.supportsMultisample) {
            activeBuffer = (singleSampleBuffer = new OpenGLFrameRenderBuffer(toolkit));
            if(toolkit.maxSamples > 1 && toolkit.supportsBlit && toolkit.supportsResolve) {
                activeBuffer = (multiSampleBuffer = new OpenGLFrameRenderBuffer(toolkit));
            }
        }
    }

    /**
     * Accepts an effect only if it needs a format or a size. It appends the effect, recomputes the
     * formats and rebuilds; on success the effect is sized and marked active. Any failure goes
     * through removeNode, which unlinks the effect again and recomputes the formats without it.
     */
    boolean addNode(PostProcessEffect fxPass) {
        if (activeBuffer == null)
            return false;
        if(fxPass.needsFormat() || fxPass.needsSize())
        {
            nodeList.addLast(fxPass, (byte) -54);
            recalculateFormat();
            if(rebuildBuffers())
            {
                if(width != -1 && height != -1)
                    fxPass.resize(width, height);
                fxPass.active = true;
                return true;
            }
        }
        removeNode(fxPass);
        return false;
    }

    /**
     * Unlinks before recalculateFormat so the removed effect's format, depth and pass needs no
     * longer count; the dirty flags this raises are applied on the next rebuildBuffers.
     */
    void removeNode(PostProcessEffect fxPass) {
        fxPass.active = false;
        fxPass.release();
        fxPass.unlink();
        recalculateFormat();
    }

    /**
     * Scans all effects for the highest format id, whether any of them samples depth, and the
     * total pass count; it only sets dirty flags and touches no GL object.
     */
    void recalculateFormat() {
        int passCount = 0;
        boolean useDepthTexture = false;
        DepthFormat maxDepthFormat = DepthFormat.INT8;
        for (PostProcessEffect fxPass = (PostProcessEffect)nodeList.getFirst(-1548828966); fxPass != null; fxPass = (PostProcessEffect)nodeList.getNext()) {
            DepthFormat currentDepthFormat = fxPass.getDepthFormat();
            if (currentDepthFormat.id > maxDepthFormat.id) {
                maxDepthFormat = currentDepthFormat;
            }
            useDepthTexture |= fxPass.usesDepthTexture();
            passCount += fxPass.getPassCount();
        }
        if (maxDepthFormat != depthFormat) {
            depthFormat = maxDepthFormat;
            colorBuffersDirty = true;
        }
        // Clamping to 2 makes any count above 2 compare equal: going from 3 to 5 passes compares 2
        // with 2 and rebuilds nothing, while going from 1 to 2 marks the colour textures and
        // attachments dirty.
        int oldSampleCount = sampleCount > 2 ? 2 : sampleCount;
        int newSampleCount = passCount > 2 ? 2 : passCount;
        if (oldSampleCount != newSampleCount) {
            colorBuffersDirty = true;
            bufferDirty = true;
        }
        if (useDepthTexture != this.useDepthTexture) {
            this.useDepthTexture = useDepthTexture;
            textureDirty = true;
        }
        // The unclamped total is stored; rebuildBuffers only tests it against 1.
        sampleCount = passCount;
    }

    void renderFrame() {
        // Runs only after a successful beginFrame, and clears renderPending at the end so it runs
        // once per frame.
        if (renderPending) {
            // Copies the multisample scene into attachment 0 of the single-sample buffer,
            // including depth when a depth texture is in use, so the passes read resolved data.
            if (multiSampleBuffer != null) {
                toolkit.unbindFramebuffer(multiSampleBuffer);
                toolkit.bindFramebuffer(singleSampleBuffer, -1516171081);
                singleSampleBuffer.bind(0);
                multiSampleBuffer.blit(0, 0, width, height, 0, 0, true, useDepthTexture);
            }
            toolkit.resetState();
            toolkit.setActiveTexture(0);
            toolkit.setEffectCombiners(1);
            toolkit.L();
            // The first pass reads texture 0 and writes attachment 1, and both indexes flip after
            // every pass; with three passes the reads go 0, 1, 0, and the third pass draws to the
            // screen.
            int currentTexture = 0;
            int currentBuffer = 1;
            PostProcessEffect fxPass = (PostProcessEffect)nodeList.getFirst(-146655850);
            while (fxPass != null) {
                // The next effect is fetched before the passes run so the last-pass test knows
                // whether any effect follows.
                PostProcessEffect nextPass = (PostProcessEffect)nodeList.getNext();
                int passCount = fxPass.getPassCount();
                for (int pass = 0; pass < passCount; pass++) {
                    fxPass.bind(pass, colorTextures[currentTexture], depthTexture);
                    // The very last pass draws to the screen; the others alternate between the two colour attachments.
                    if (nextPass == null && pass == passCount - 1) {
                        toolkit.unbindFramebuffer(singleSampleBuffer);
                        // The final quad covers the screen region. Its first texture coordinates
                        // run in pixels, from 0 to width and height, while the second set runs
                        // from 0 to 1. Texture row height maps to vertex y drawY, which flips the
                        // image vertically.
                        toolkit.translate(0, 0);
                        OpenGL.glBegin(7);
                        OpenGL.glTexCoord2f(0.0F, height);
                        OpenGL.glMultiTexCoord2f(33985, 0.0F, 1.0F);
                        OpenGL.glVertex2i(drawX, drawY);
                        OpenGL.glTexCoord2f(0.0F, 0.0F);
                        OpenGL.glMultiTexCoord2f(33985, 0.0F, 0.0F);
                        OpenGL.glVertex2i(drawX, drawY + height);
                        OpenGL.glTexCoord2f(width, 0.0F);
                        OpenGL.glMultiTexCoord2f(33985, 1.0F, 0.0F);
                        OpenGL.glVertex2i(drawX + width, drawY + height);
                        OpenGL.glTexCoord2f(width, height);
                        OpenGL.glMultiTexCoord2f(33985, 1.0F, 1.0F);
                        OpenGL.glVertex2i(drawX + width, drawY);
                        OpenGL.glEnd();
                    } else {
                        // Intermediate passes cover the whole buffer from origin 0, 0 with the
                        // same flipped mapping.
                        singleSampleBuffer.bind(currentBuffer);
                        OpenGL.glBegin(7);
                        OpenGL.glTexCoord2f(0.0F, height);
                        OpenGL.glMultiTexCoord2f(33985, 0.0F, 1.0F);
                        OpenGL.glVertex2i(0, 0);
                        OpenGL.glTexCoord2f(0.0F, 0.0F);
                        OpenGL.glMultiTexCoord2f(33985, 0.0F, 0.0F);
                        OpenGL.glVertex2i(0, height);
                        OpenGL.glTexCoord2f(width, 0.0F);
                        OpenGL.glMultiTexCoord2f(33985, 1.0F, 0.0F);
                        OpenGL.glVertex2i(width, height);
                        OpenGL.glTexCoord2f(width, height);
                        OpenGL.glMultiTexCoord2f(33985, 1.0F, 1.0F);
                        OpenGL.glVertex2i(width, 0);
                        OpenGL.glEnd();
                    }
                    fxPass.unbind(pass);
                    // Incrementing and masking with 1 toggles each index between 0 and 1.
                    currentBuffer = ++currentBuffer & 1;
                    currentTexture = ++currentTexture & 1;
                }
                fxPass = nextPass;
            }
            renderPending = false;
        }
    }
}
