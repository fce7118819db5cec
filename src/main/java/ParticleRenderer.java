import java.nio.ByteBuffer;

/**
 * Draws a particle list as textured quads built from the view matrix, one quad per particle.
 * renderParticles measures each particle's depth, then splits the list into runs of consecutive
 * particles sharing texture id and shading flag. For each run it files particles into depth bins,
 * sets texture, blend mode and ambient intensity, and calls renderParticle, which writes four
 * vertices per particle, uploads them and draws. The constructor fills index and normal buffers
 * sized for 8191 quads.
 */
public class ParticleRenderer
{
    int maxOverflowSlots = 768;
    IndexArrayBuffer indexBuffer;
    NativeArrayBuffer normalBuffer;
    /**
     * Particle count of each depth bin, 0 to 64; a value above 64 means the bin is full and its
     * extra particles sit in overflow bin value - 65.
     */
    int[] binCounts;
    int slotSize = 64;
    /**
     * Overflow bins handed out in the current run, 0 to 64; it is also the index of the next one
     * to hand out.
     */
    int overflowCount;
    int maxBinCount = 1600;
    /**
     * LocTypeList.log2 of the 1600 bin count, subtracted from the range's log2 to choose the depth
     * shift.
     */
    int binShift;
    int overflowSlotSize = 64;
    /**
     * Depth of each particle in list order, written by the first pass of renderParticles and read
     * back by the second with the same counter.
     */
    int[] depths;
    /**
     * 64 spare bins of 768 slots, lent to depth bins once their own 64 slots are full.
     */
    Particle[][] overflowBins;
    int[] overflowCounts;
    Particle[][] bins;
    NativeArrayBuffer vertexBuffer;
    VertexDeclaration vertexDeclaration;
    static float savedLightIntensity;
    
    /**
     * 786336 bytes is 8191 quads × 4 vertices × 24 bytes, the stride of position (12), colour (4)
     * and texture coordinate (8) that renderParticle writes.
     */
    void reallocVertexBuffer(final VersionXToolkit toolkit) {
        this.vertexBuffer.realloc(786336, 24);
    }
    
    void releaseVertexBuffer() {
        this.vertexBuffer.release();
    }
    
    /**
     * Makes two passes over the list: one for depths and their range, one that groups particles
     * into runs and draws each run as soon as it ends.
     */
    void renderParticles(final VersionXToolkit toolkit, final ParticlesList particlesList) {
        toolkit.RA(false);
        ParticleRenderer.savedLightIntensity = toolkit.ambientIntensity;
        // Entries 2, 6, 10 and 14 form one row of the view matrix; depth = m2·x + m6·y + m10·z +
        // m14.
        final float depthX = toolkit.viewMatrix.m[2];
        final float depthY = toolkit.viewMatrix.m[6];
        final float depthZ = toolkit.viewMatrix.m[10];
        final float depthW = toolkit.viewMatrix.m[14];
        int count = 0;
        int minDepth = Integer.MAX_VALUE;
        // maxDepth starts at 0, so the range always reaches up to 0 even when every depth is
        // negative.
        int maxDepth = 0;
        final ChainNode head = particlesList.particles.head;
        for (ChainNode node = head.next; node != head; node = node.next) {
            final Particle particle = (Particle)node;
            // >> 12 drops the 12 fractional bits of the fixed-point position before the dot
            // product; the int cast then truncates the float toward zero.
            final int depth = (int)(depthX * (particle.x >> 12) + depthY * (particle.y >> 12) + depthZ * (particle.z >> 12) + depthW);
            if (depth > maxDepth) {
                maxDepth = depth;
            }
            if (depth < minDepth) {
                minDepth = depth;
            }
            this.depths[count++] = depth;
        }
        int depthRange = maxDepth - minDepth;
        int shift;
        // depth range too wide for the bins: scale depths down by a power of two
        if (depthRange + 2 > 1600) {
            // shift grows with the range's log2 above binShift, scaling the range down by a power
            // of two; any bin still at 1600 or above is dropped below.
            shift = 1 + LocTypeList.log2(depthRange, 1481596389) - this.binShift;
            depthRange = (depthRange >> shift) + 2;
        }
        else {
            // Example: depths from 100 to 600 give range 500, shift 0 and 502 bins, and a particle
            // at depth 350 goes to bin 250.
            shift = 0;
            depthRange += 2;
        }
        ChainNode current = head.next;
        count = 0;
        toolkit.setIndexBuffer(this.indexBuffer);
        final RenderPass renderPass = toolkit.renderPass;
        renderPass.setWorldViewProjection(Matrix4f.defaultMatrix);
        renderPass.textureMatrix.reset();
        renderPass.colour = -1;
        int textureID = -2;
        boolean boolFlag = true;
        boolean first = true;
        // each pass sorts a run of particles sharing texture and shading into depth bins
        while (current != head) {
            // Only the first depthRange bin counts are cleared because no bin index reaches
            // depthRange; all 64 overflow counts are cleared since any may be handed out again.
            this.overflowCount = 0;
            for (int binIndex = 0; binIndex < depthRange; ++binIndex) {
                this.binCounts[binIndex] = 0;
            }
            for (int overflowIndex = 0; overflowIndex < 64; ++overflowIndex) {
                this.overflowCounts[overflowIndex] = 0;
            }
            for (; current != head; current = current.next) {
                final Particle particle = (Particle)current;
                if (first) {
                    textureID = particle.textureId;
                    boolFlag = particle.shaded;
                    first = false;
                }
                // A particle with another texture or shading flag ends the run without advancing
                // current, so with first = true it opens the next run.
                if (count > 0 && (textureID != particle.textureId || boolFlag != particle.shaded)) {
                    first = true;
                    break;
                }
                // count advances before any of the skips below, so a dropped particle still uses
                // up its depth slot and later ones stay aligned.
                final int bin = this.depths[count++] - minDepth >> shift;
                if (bin < 1600) {
                    if (this.binCounts[bin] < 64) {
                        this.bins[bin][this.binCounts[bin]++] = particle;
                    }
                    else {
                        // a full bin is linked to an overflow bin; its count then holds 64 + 1 + the overflow index
                        if (this.binCounts[bin] == 64) {
                            if (this.overflowCount == 64) {
                                // All 64 overflow bins are taken, so this particle is dropped;
                                // continue still moves current on through the loop update.
                                continue;
                            }
                            // Example: the first bin to fill becomes 64 + 1 + 0 = 65, linked to
                            // overflow bin 0, and the second becomes 66, linked to bin 1.
                            this.binCounts[bin] += 1 + this.overflowCount++;
                        }
                        if (this.overflowCounts[this.binCounts[bin] - 64 - 1] >= this.maxOverflowSlots) {
                            continue;
                        }
                        this.overflowBins[this.binCounts[bin] - 64 - 1][this.overflowCounts[this.binCounts[bin] - 64 - 1]++] = particle;
                    }
                }
            }
            // A negative texture id leaves the pass's texture and blend mode unchanged.
            if (textureID >= 0) {
                final Material material = toolkit.materialLoader.getMaterial(textureID);
                renderPass.texture = toolkit.textureCache.getTexture(material);
                toolkit.setBlendMode(material.blendingMode);
            }
            // Shaded runs use the intensity saved on entry and unshaded runs use 1.0; IA is called
            // only when the current value differs.
            if (boolFlag) {
                if (toolkit.ambientIntensity != ParticleRenderer.savedLightIntensity) {
                    toolkit.IA(ParticleRenderer.savedLightIntensity);
                }
            }
            else if (toolkit.ambientIntensity != 1.0f) {
                toolkit.IA(1.0f);
            }
            this.renderParticle(toolkit, depthRange);
        }
        if (toolkit.ambientIntensity != ParticleRenderer.savedLightIntensity) {
            toolkit.IA(ParticleRenderer.savedLightIntensity);
        }
        toolkit.RA(true);
    }
    
    /**
     * Sizes the buffers for 8191 quads and uploads the two fixed tables, quad indices and normals,
     * through the toolkit's shared scratch buffer.
     */
    ParticleRenderer(final VersionXToolkit toolkit) {
        this.maxOverflowSlots = 768;
        this.maxBinCount = 1600;
        this.binShift = LocTypeList.log2(1600, -1191927800);
        this.overflowSlotSize = 64;
        this.depths = new int[8191];
        this.binCounts = new int[1600];
        this.overflowCounts = new int[64];
        this.bins = new Particle[1600][64];
        this.overflowBins = new Particle[64][768];
        this.overflowCount = 0;
        this.vertexDeclaration = toolkit.createVertexDeclaration(new PackedLevels[] { new PackedLevels(new LevelValue[] { LevelValue.POSITION, LevelValue.COLOUR, LevelValue.TEXCOORD }), new PackedLevels(LevelValue.NORMAL) });
        this.vertexBuffer = toolkit.createVertexBuffer(true);
        this.normalBuffer = toolkit.createVertexBuffer(false);
        // 393168 bytes is 8191 quads × 4 vertices × 12 bytes for a three-float normal; the 49146
        // indices below are 8191 quads × 6.
        this.normalBuffer.realloc(393168, 12);
        (this.indexBuffer = toolkit.createIndexBuffer(false)).ensureCapacity(49146);
        final ByteBuffer byteBuffer = toolkit.scratchBuffer;
        byteBuffer.clear();
        // two triangles per particle quad
        for (int i = 0; i < 8191; ++i) {
            final int base = i * 4;
            byteBuffer.putShort((short)base);
            byteBuffer.putShort((short)(base + 1));
            byteBuffer.putShort((short)(base + 2));
            byteBuffer.putShort((short)(base + 2));
            byteBuffer.putShort((short)(base + 3));
            byteBuffer.putShort((short)base);
        }
        this.indexBuffer.write(0, byteBuffer.position(), toolkit.scratchSource().method2());
        byteBuffer.clear();
        // Every vertex gets the same normal (0, -1, 0), four per quad, so this table is written
        // once and reused by every draw.
        for (int i = 0; i < 8191; ++i) {
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(-1.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(-1.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(-1.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(0.0f);
            byteBuffer.putFloat(-1.0f);
            byteBuffer.putFloat(0.0f);
        }
        this.normalBuffer.write(0, byteBuffer.position(), toolkit.scratchSource().method2());
    }
    
    /**
     * Walks bins from index count - 1 down to 0 and each bin's slots from last to first, then its
     * overflow bin; drawn counts quads.
     */
    void renderParticle(final VersionXToolkit toolkit, final int count) {
        int drawn = 0;
        final Matrix4f matrix4f = toolkit.viewMatrix;
        final float m0 = matrix4f.m[0];
        final float m4 = matrix4f.m[4];
        final float m8 = matrix4f.m[8];
        final float m1 = matrix4f.m[1];
        final float m5 = matrix4f.m[5];
        final float m9 = matrix4f.m[9];
        // With r = (m0, m4, m8) and u = (m1, m5, m9), sum is r + u, diff is r - u and neg is u -
        // r, the quad's corner directions.
        final float sumX = m0 + m1;
        final float sumY = m4 + m5;
        final float sumZ = m8 + m9;
        final float diffX = m0 - m1;
        final float diffY = m4 - m5;
        final float diffZ = m8 - m9;
        final float negX = m1 - m0;
        final float negY = m5 - m4;
        final float negZ = m9 - m8;
        final ByteBuffer byteBuffer = toolkit.scratchBuffer;
        byteBuffer.clear();
        // back to front, one camera-facing quad per particle
        for (int index = count - 1; index >= 0; --index) {
            // A count above 64 encodes an overflow link, so only the first 64 slots are read here.
            final int binCount = (this.binCounts[index] > 64) ? 64 : this.binCounts[index];
            if (binCount > 0) {
                for (int k = binCount - 1; k >= 0; --k) {
                    final Particle particle = this.bins[index][k];
                    // colour packs alpha in the top byte, then red, green and blue down to the
                    // lowest byte.
                    final int packed = particle.colour;
                    final byte red = (byte)(packed >> 16);
                    final byte green = (byte)(packed >> 8);
                    final byte blue = (byte)packed;
                    final byte alpha = (byte)(packed >>> 24);
                    final float px = (float)(particle.x >> 12);
                    final float py = (float)(particle.y >> 12);
                    final float pz = (float)(particle.z >> 12);
                    // Size is fixed-point like the position; example: size 8192 gives 2, so each
                    // corner sits 2 units along a corner direction from the centre.
                    final int size = particle.size >> 12;
                    // Corner p - (r + u)·size at texture coordinate (0, 0); then p + (u - r)·size
                    // at (0, 1), p + (r + u)·size at (1, 1) and p + (r - u)·size at (1, 0),
                    // matching the index order.
                    byteBuffer.putFloat(px + sumX * -size);
                    byteBuffer.putFloat(py + sumY * -size);
                    byteBuffer.putFloat(pz + sumZ * -size);
                    // colourFormat 0 takes bytes in blue, green, red, alpha order; any other value
                    // takes red, green, blue, alpha.
                    if (toolkit.colourFormat == 0) {
                        byteBuffer.put(blue);
                        byteBuffer.put(green);
                        byteBuffer.put(red);
                        byteBuffer.put(alpha);
                    }
                    else {
                        byteBuffer.put(red);
                        byteBuffer.put(green);
                        byteBuffer.put(blue);
                        byteBuffer.put(alpha);
                    }
                    byteBuffer.putFloat(0.0f);
                    byteBuffer.putFloat(0.0f);
                    byteBuffer.putFloat(px + negX * size);
                    byteBuffer.putFloat(py + negY * size);
                    byteBuffer.putFloat(pz + negZ * size);
                    if (toolkit.colourFormat == 0) {
                        byteBuffer.put(blue);
                        byteBuffer.put(green);
                        byteBuffer.put(red);
                        byteBuffer.put(alpha);
                    }
                    else {
                        byteBuffer.put(red);
                        byteBuffer.put(green);
                        byteBuffer.put(blue);
                        byteBuffer.put(alpha);
                    }
                    byteBuffer.putFloat(0.0f);
                    byteBuffer.putFloat(1.0f);
                    byteBuffer.putFloat(px + sumX * size);
                    byteBuffer.putFloat(py + sumY * size);
                    byteBuffer.putFloat(pz + sumZ * size);
                    if (toolkit.colourFormat == 0) {
                        byteBuffer.put(blue);
                        byteBuffer.put(green);
                        byteBuffer.put(red);
                        byteBuffer.put(alpha);
                    }
                    else {
                        byteBuffer.put(red);
                        byteBuffer.put(green);
                        byteBuffer.put(blue);
                        byteBuffer.put(alpha);
                    }
                    byteBuffer.putFloat(1.0f);
                    byteBuffer.putFloat(1.0f);
                    byteBuffer.putFloat(px + diffX * size);
                    byteBuffer.putFloat(py + diffY * size);
                    byteBuffer.putFloat(pz + diffZ * size);
                    if (toolkit.colourFormat == 0) {
                        byteBuffer.put(blue);
                        byteBuffer.put(green);
                        byteBuffer.put(red);
                        byteBuffer.put(alpha);
                    }
                    else {
                        byteBuffer.put(red);
                        byteBuffer.put(green);
                        byteBuffer.put(blue);
                        byteBuffer.put(alpha);
                    }
                    byteBuffer.putFloat(1.0f);
                    byteBuffer.putFloat(0.0f);
                    ++drawn;
                }
                if (this.binCounts[index] > 64) {
                    final int overflowIdx = this.binCounts[index] - 64 - 1;
                    for (int k = this.overflowCounts[overflowIdx] - 1; k >= 0; --k) {
                        final Particle particle = this.overflowBins[overflowIdx][k];
                        final int packed = particle.colour;
                        final byte red = (byte)(packed >> 16);
                        final byte green = (byte)(packed >> 8);
                        final byte blue = (byte)packed;
                        final byte alpha = (byte)(packed >>> 24);
                        final float px = (float)(particle.x >> 12);
                        final float py = (float)(particle.y >> 12);
                        final float pz = (float)(particle.z >> 12);
                        final int size = particle.size >> 12;
                        byteBuffer.putFloat(px + sumX * -size);
                        byteBuffer.putFloat(py + sumY * -size);
                        byteBuffer.putFloat(pz + sumZ * -size);
                        if (toolkit.colourFormat == 0) {
                            byteBuffer.put(blue);
                            byteBuffer.put(green);
                            byteBuffer.put(red);
                            byteBuffer.put(alpha);
                        }
                        else {
                            byteBuffer.put(red);
                            byteBuffer.put(green);
                            byteBuffer.put(blue);
                            byteBuffer.put(alpha);
                        }
                        byteBuffer.putFloat(0.0f);
                        byteBuffer.putFloat(0.0f);
                        byteBuffer.putFloat(px + negX * size);
                        byteBuffer.putFloat(py + negY * size);
                        byteBuffer.putFloat(pz + negZ * size);
                        if (toolkit.colourFormat == 0) {
                            byteBuffer.put(blue);
                            byteBuffer.put(green);
                            byteBuffer.put(red);
                            byteBuffer.put(alpha);
                        }
                        else {
                            byteBuffer.put(red);
                            byteBuffer.put(green);
                            byteBuffer.put(blue);
                            byteBuffer.put(alpha);
                        }
                        byteBuffer.putFloat(0.0f);
                        byteBuffer.putFloat(1.0f);
                        byteBuffer.putFloat(px + sumX * size);
                        byteBuffer.putFloat(py + sumY * size);
                        byteBuffer.putFloat(pz + sumZ * size);
                        if (toolkit.colourFormat == 0) {
                            byteBuffer.put(blue);
                            byteBuffer.put(green);
                            byteBuffer.put(red);
                            byteBuffer.put(alpha);
                        }
                        else {
                            byteBuffer.put(red);
                            byteBuffer.put(green);
                            byteBuffer.put(blue);
                            byteBuffer.put(alpha);
                        }
                        byteBuffer.putFloat(1.0f);
                        byteBuffer.putFloat(1.0f);
                        byteBuffer.putFloat(px + diffX * size);
                        byteBuffer.putFloat(py + diffY * size);
                        byteBuffer.putFloat(pz + diffZ * size);
                        if (toolkit.colourFormat == 0) {
                            byteBuffer.put(blue);
                            byteBuffer.put(green);
                            byteBuffer.put(red);
                            byteBuffer.put(alpha);
                        }
                        else {
                            byteBuffer.put(red);
                            byteBuffer.put(green);
                            byteBuffer.put(blue);
                            byteBuffer.put(alpha);
                        }
                        byteBuffer.putFloat(1.0f);
                        byteBuffer.putFloat(0.0f);
                        ++drawn;
                    }
                }
            }
        }
        // Uploads only the bytes written this call, 96 per quad, then binds both streams and the
        // declaration before drawing.
        this.vertexBuffer.write(0, byteBuffer.position(), toolkit.scratchSource().method2());
        toolkit.setVertexBufferStream(0, this.vertexBuffer);
        toolkit.setVertexBufferStream(1, this.normalBuffer);
        toolkit.setVertexDeclaration(this.vertexDeclaration);
        final RenderPass renderPass = toolkit.renderPass;
        renderPass.draw(drawn);
    }
}
