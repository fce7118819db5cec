/*
 * An interface extending java.lang.annotation.Annotation that adds no members of its own.
 */
import java.lang.annotation.Annotation;

public interface FlagAnnotation extends Annotation {
}
