// Stand-in for the host framework's constants interface; the service reads none of them.
package css.core.util;

public interface CssConstants {}
