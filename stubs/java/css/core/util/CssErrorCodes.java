// Stand-in for the host framework's error codes interface; the service reads none of them.
package css.core.util;

public interface CssErrorCodes {}
