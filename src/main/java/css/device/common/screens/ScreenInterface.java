package css.device.common.screens;

import css.device.common.service.Serviceable;

/**
 * A device screen.
 */
public interface ScreenInterface extends Serviceable
{
}
