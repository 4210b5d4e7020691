package app.ui.transition;

/**
 * The view helper ViewUtils uses below API 29: ViewLayoutHelper, which falls back where a View
 * call is missing.
 */
public class SplashAdManager extends ViewLayoutHelper
{
}
