package zj.health.fjzl.pt.util;

/**
 * The same helpers as IntentUtils, under the name most callers use: startActivity(Context,
 * Class), startActivity(Context, Class, OnIntentPutListener) and OnIntentPutListener.
 */
public class ActivityUtils extends IntentUtils {
}
