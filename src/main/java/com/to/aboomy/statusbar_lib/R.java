package com.to.aboomy.statusbar_lib;

public final class R {
    private R() {}

    public static final class id {
        public static final int view_status_bar = 0x7f090637;

        private id() {}
    }
}
