/*
 * Keeps the live particle state for one model: emitters tied to emissive triangles, particle nodes
 * tied to effective vertices, and 8192 particle slots. update matches the model's current
 * triangles and vertices against the existing emitters and nodes, creates new ones for anything
 * unmatched, and stamps startTime. advance then steps every emitter by the elapsed time. It
 * freezes the system when startTime differs from lastTime, and it resets the system once more than
 * 750 ms pass after startTime. obtain reuses instances from the NodeQueue.particleSystems ring
 * when one is available, and initialize re-arms the initial burst and registers the system in
 * ScriptUtils2.entryList.
 */
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ParticleSystem
{

    int particleCount;
    Particle[] particleHolders;
    /**
     * Static scratch flags shared by every instance and cleared at the start of each sync. Only
     * the first 8 vertex indices are tracked.
     */
    static boolean[] vertexMatched = new boolean[8];
    long lastTime;
    public boolean stopped = false;
    int vertexEffectorCount;
    List emitters;
    long startTime;
    boolean frozen = false;
    int priority;
    int emitterCount;
    ParticlesList particlesList;
    List particleList;
    boolean pooled;
    /**
     * Scratch flags for the first 32 triangle indices, cleared by syncEmitters.
     */
    static boolean[] triangleMatched = new boolean[32];
    boolean resetRequested;

    /**
     * Does nothing once stopped. startTime records the last update, which advance uses to decide
     * whether to freeze or expire.
     */
    public void update(Toolkit toolkit, long time, EmissiveTriangle[] emissiveTriangles, EffectiveVertex[] effectiveVertices, boolean updateOnly) {
        if (!stopped) {
            syncEmitters(toolkit, emissiveTriangles, updateOnly);
            syncVertexParticles(effectiveVertices, updateOnly);
            startTime = time;
        }
    }

    public void requestReset() {
        resetRequested = true;
    }

    /**
     * Only nodes whose effector type is 1 are unlinked. The lists are replaced rather than
     * cleared, and every particle slot is released and emptied.
     */
    void reset() {
        stopped = true;
        Iterator iterator = particleList.iterator();
        while (iterator.hasNext()) {
            ParticleNode particleNode = (ParticleNode) iterator.next();
            if (particleNode.effectorRaw.type == 1) {
                particleNode.unlink();
            }
        }
        for (int i = 0; i < particleHolders.length; i++) {
            if (particleHolders[i] != null) {
                particleHolders[i].release();
                particleHolders[i] = null;
            }
        }
        particleCount = 0;
        emitters = new LinkedList();
        emitterCount = 0;
        particleList = new LinkedList();
        vertexEffectorCount = 0;
    }

    public void freeze() {
        frozen = true;
    }

    void unfreeze() {
        frozen = false;
    }

    /**
     * The system unfreezes only when startTime equals lastTime. For example, time 2000 with
     * startTime 1200 is 800 ms, which is over 750, so the system resets and false is returned.
     */
    boolean advance(Toolkit toolkit, long time) {
        if (startTime != lastTime)
            freeze();
        else
            unfreeze();
        if (time - startTime > 750L) {
            reset();
            return false;
        }
        // Elapsed time since the last advance, truncated to int.
        int timeDiff = (int) (time - lastTime);
        // After a reset request, each emitter is stepped initialBurst times with a delta of 1
        // before the regular step.
        if (resetRequested) {
            Iterator particleSystemIterator = emitters.iterator();
            while (particleSystemIterator.hasNext()) {
                EmitterInstance emitter = (EmitterInstance) particleSystemIterator.next();
                for (int i = 0; i < emitter.emitterRaw.initialBurst; i++)
                    emitter.step(toolkit, time, 1, !frozen, 443771474);
            }
            resetRequested = false;
        }
        Iterator particleSystemIterator = emitters.iterator();
        while (particleSystemIterator.hasNext()) {
            EmitterInstance emitter = (EmitterInstance) particleSystemIterator.next();
            emitter.step(toolkit, time, timeDiff, !frozen, 443771474);
        }
        lastTime = time;
        return true;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    /**
     * An emitter whose triangle (or that triangle's sourceTriangle) is still present is reset, set
     * inactive and kept. Otherwise, unless updateOnly is set, it is removed when remaining is 0
     * and reactivated if not.
     */
    void syncEmitters(Toolkit toolkit, EmissiveTriangle[] emissiveTriangles, boolean updateOnly) {
        for (int i = 0; i < 32; i++)
            triangleMatched[i] = false;
        Iterator particleSystemIterator = emitters.iterator();
        emitterLoop:
        while (particleSystemIterator.hasNext()) {
            EmitterInstance emitter = (EmitterInstance) particleSystemIterator.next();
            if (emissiveTriangles != null) {
                for (int i = 0; i < emissiveTriangles.length; i++) {
                    if (emitter.triangle == emissiveTriangles[i] || emitter.triangle == emissiveTriangles[i].sourceTriangle) {
                        // Matches beyond index 31 are not recorded, so such triangles are not
                        // skipped when new emitters are created below.
                        if (i < 32)
                            triangleMatched[i] = true;
                        emitter.resetEmitter(2094217823);
                        emitter.active = false;
                        continue emitterLoop;
                    }
                }
            }

            if (!updateOnly) {
                if (emitter.remaining == 0) {
                    particleSystemIterator.remove();
                    emitterCount--;
                } else
                    emitter.active = true;
            }
        }
        if (emissiveTriangles != null) {
            // Creation stops at triangle index 32 or once 32 emitters exist.
            for (int i = 0; i < emissiveTriangles.length && i != 32 && emitterCount != 32; i++) {
                if (!triangleMatched[i]) {
                    EmitterInstance emitter = new EmitterInstance(toolkit, emissiveTriangles[i], this, startTime);
                    emitters.add(emitter);
                    emitterCount++;
                    triangleMatched[i] = true;
                }
            }
        }
    }

    /**
     * Mirrors syncEmitters for vertices, with a limit of 8. Unmatched nodes are dropped unless
     * updateOnly is set; a dropped node that is still linked is unlinked and the shared
     * ScriptUtils2.loadState count goes down.
     */
    void syncVertexParticles(EffectiveVertex[] effectiveVertices, boolean updateOnly) {
        for (int i = 0; i < 8; i++)
            vertexMatched[i] = false;
        Iterator particleExIter = particleList.iterator();
        nodeLoop:
        while (particleExIter.hasNext()) {
            ParticleNode particleNode = (ParticleNode) particleExIter.next();
            if (effectiveVertices != null) {
                for (int i = 0; i < effectiveVertices.length; i++) {
                    if (particleNode.vertex == effectiveVertices[i] || particleNode.vertex == effectiveVertices[i].nextVertex) {
                        if (i < 8)
                            vertexMatched[i] = true;
                        particleNode.resetNode(-1357517129);
                        continue nodeLoop;
                    }
                }
            }
            if (!updateOnly) {
                particleExIter.remove();
                vertexEffectorCount--;
                if (particleNode.isLinked()) {
                    particleNode.unlink();
                    ScriptUtils2.loadState--;
                }
            }
        }
        if (effectiveVertices != null) {
            for (int i = 0; i < effectiveVertices.length && i != 8 && vertexEffectorCount != 8; i++) {
                if (!vertexMatched[i]) {
                    ParticleNode particleNode = null;
                    // A type-1 effect is registered in entryTable under its vertex index only
                    // while fewer than 32 are loaded across all systems. Otherwise a plain node is
                    // created.
                    if (effectiveVertices[i].getParticleEffect().type == 1 && ScriptUtils2.loadState < 32) {
                        particleNode = new ParticleNode(effectiveVertices[i], this);
                        ScriptUtils2.entryTable.put(particleNode, effectiveVertices[i].vertexIndex);
                        ScriptUtils2.loadState++;
                    }
                    if (particleNode == null)
                        particleNode = new ParticleNode(effectiveVertices[i], this);
                    particleList.add(particleNode);
                    vertexEffectorCount++;
                    vertexMatched[i] = true;
                }
            }
        }
    }

    /**
     * Clears the shared output list, then lets each emitter render at lastTime.
     */
    void render(GameRegion gameRegion, Toolkit toolkit) {
        particlesList.particles.clear();
        Iterator particleSystemIterator = emitters.iterator();
        while (particleSystemIterator.hasNext()) {
            EmitterInstance emitter = (EmitterInstance) particleSystemIterator.next();
            emitter.render(gameRegion, toolkit, lastTime);
        }
    }

    /**
     * Rebuilds the list in slot order, skipping empty slots and particles without an emitter.
     */
    public ParticlesList collectParticles() {
        particlesList.particles.clear();
        for (int i = 0; i < particleHolders.length; i++) {
            if (particleHolders[i] != null && particleHolders[i].emitter != null) {
                particlesList.particles.addLast(particleHolders[i], 750825068);
            }
        }
        return particlesList;
    }

    /**
     * Takes the next pooled system when the ring's read index differs from scrollCount. The index
     * advances and wraps using the mask for the current priorityLevel; otherwise a new system is
     * allocated.
     */
    public static ParticleSystem obtain(int timeNow, boolean isPool) {
        if (ScriptUtils2.scrollCount != ScriptUtils2.hoverCount) {
            ParticleSystem sys = NodeQueue.particleSystems[ScriptUtils2.hoverCount];
            ScriptUtils2.hoverCount = ScriptUtils2.hoverCount + 1 & MiscScriptOps.shortMasks[ScriptUtils2.priorityLevel];
            sys.initialize(timeNow, isPool);
            return sys;
        }
        return new ParticleSystem(timeNow, isPool);
    }

    /**
     * The 8192-slot array is allocated once here. Pooled systems reused through initialize keep
     * it.
     */
    ParticleSystem(int timeNow, boolean isPool) {
        particleCount = 0;
        emitters = new LinkedList();
        emitterCount = 0;
        particleList = new LinkedList();
        vertexEffectorCount = 0;
        resetRequested = false;
        pooled = false;
        particlesList = new ParticlesList();
        particleHolders = new Particle[8192];
        initialize(timeNow, isPool);
    }

    public void setPriority(int newPriority) {
        this.priority = newPriority;
    }

    public ParticlesList getParticlesList() {
        return particlesList;
    }

    /**
     * Setting resetRequested makes the next advance fire the initial bursts. Each call adds the
     * system to entryList again, including on reuse.
     */
    void initialize(int timeNow, boolean _pooled) {
        ScriptUtils2.entryList.add(this);
        startTime = timeNow;
        lastTime = timeNow;
        resetRequested = true;
        pooled = _pooled;
    }
}
