package com.galvoro.sentry;

public final class R {
	public static final class id{
		public static int sentry_privacy = 2131298023;
		
	}
	
}
