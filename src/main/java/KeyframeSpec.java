/**
 * Stores a sequence id, start and end frame, priority, duration, a flag and three offsets narrowed
 * to short, which keeps each one's low 16 bits; the constructor ignores two of its int arguments
 * and one of its boolean arguments.
 */
public class KeyframeSpec
{
    short offsetA;
    int duration;
    int startFrame;
    int seqId;
    int endFrame;
    short offsetB;
    short offsetC;
    boolean flag;
    int priority;
    
    KeyframeSpec(final int seqId, final int startFrame, final int endFrame, final int priority, final int offsetA, final int offsetB, final int offsetC, final int unused6, final int unused7, final boolean unusedFlag, final boolean flag, final int duration) {
        this.seqId = seqId;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.priority = priority;
        this.offsetA = (short)offsetA;
        this.offsetB = (short)offsetB;
        this.offsetC = (short)offsetC;
        this.flag = flag;
        this.duration = duration;
    }
}
