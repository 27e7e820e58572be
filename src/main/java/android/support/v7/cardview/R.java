package android.support.v7.cardview;

public final class R {
	/**
	 * The shadow start color takes the id one above the end color.
	 */
	public static final class color {
		public static final int cardview_dark_background = 0x7F0C0018;
		public static final int cardview_light_background = 0x7F0C0019;
		public static final int cardview_shadow_end_color = 0x7F0C001A;
		public static final int cardview_shadow_start_color = 0x7F0C001B;
	}
}
