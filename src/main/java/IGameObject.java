/**
 * Contract for a world object: its shape type, id, rotation and state, plus drawing and updating
 * it with a Toolkit.
 */
public interface IGameObject {
    int getShapeType(int i);
    void drawObject(Toolkit toolkit, int i);
    boolean isObjectActive(byte i);
    void updateObject(Toolkit toolkit, int i);
    void setObjectState(int i);
    int getObjectId(int i);
    int getRotation(int i);
}
