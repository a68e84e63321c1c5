// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch, not served): marks TiView methods meant for the main
// thread; the stand-in's views are always called there.
package net.grandcentrix.thirtyinch.callonmainthread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CallOnMainThread {
}
