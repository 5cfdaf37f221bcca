package zj.health.fjzl.pt;

import android.os.Bundle;

/**
 * Delegate saving and restoring instance state for {@link zj.health.fjzl.pt.ImagesActivity}.
 *
 * @see BI
 */
final class ImagesActivity$$Icicle {
  /**
   * Keys carry the class name as a prefix so they cannot clash with other entries in the same
   * bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.ImagesActivity$$Icicle.";

  private ImagesActivity$$Icicle() { }

  /**
   * Save instance state into {@code outState}.
   *
   * @param target Target activity for which to save state.
   * @param outState Bundle in which to place state.
   */
  public static void saveInstanceState(ImagesActivity target, Bundle outState) {
    // A null array is stored as null and comes back as null.
    outState.putStringArray(BASE_KEY + "mUrls", target.mUrls);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  /**
   * Restore instance state from {@code savedInstanceState}.
   *
   * @param target Target activity for which to restore state.
   * @param savedInstanceState Bundle in which state is saved.
   */
  public static void restoreInstanceState(ImagesActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the fields unchanged.
    if (savedInstanceState == null) {
      return;
    }

    target.mUrls = savedInstanceState.getStringArray(BASE_KEY + "mUrls");
    // A missing key reads as 0, the first page.
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
