package com.calnodor.uistatus;

public final class R {
	private R() {}

	public static final class id {
		public static final int layout_bottom_floor = 0x7f09031b;
		public static final int layout_empty = 0x7f09031c;
		public static final int layout_float = 0x7f09031d;
		public static final int layout_load_error = 0x7f090320;
		public static final int layout_loading = 0x7f090321;
		public static final int layout_network_error = 0x7f090322;
		public static final int layout_network_error_widget = 0x7f090323;
		public static final int layout_not_found = 0x7f090324;
		public static final int view_stub_bottom_floor = 0x7f0907e2;
		public static final int view_stub_empty = 0x7f0907e3;
		public static final int view_stub_float = 0x7f0907e4;
		public static final int view_stub_hint = 0x7f0907e5;
		public static final int view_stub_load_error = 0x7f0907e6;
		public static final int view_stub_loading = 0x7f0907e7;
		public static final int view_stub_network_error = 0x7f0907e8;
		public static final int view_stub_network_error_widget = 0x7f0907e9;
		public static final int view_stub_not_found = 0x7f0907ea;
		private id() {}
	}

	public static final class layout {
		public static final int layout_status_controller_layout = 0x7f0c00ef;
		private layout() {}
	}
}
