/*
 * An interface extending java.lang.annotation.Annotation that declares no members.
 */
import java.lang.annotation.Annotation;

public interface MarkerAnnotation extends Annotation {
}
