package app.ui.transition;

/**
 * The view helper ViewUtils uses from API 29 on, where every View call it makes is public.
 */
public class ModernViewHelper extends SplashAdManager
{
}
