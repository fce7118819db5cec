/*
 * Canvas whose update and paint calls are passed, with the same Graphics, straight to another AWT
 * component given at construction.
 */
import java.awt.Canvas;
import java.awt.Graphics;

public class DelegatingCanvas extends Canvas {
    private static long serialVersionUID = 2487188015123991582L;
    java.awt.Component delegate;

    @Override
    public void update(Graphics graphics) {
        this.delegate.update(graphics);
    }

    DelegatingCanvas(java.awt.Component component) {
        this.delegate = component;
    }

    @Override
    public void paint(Graphics graphics) {
        this.delegate.paint(graphics);
    }
}
