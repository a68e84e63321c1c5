// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch, not served): the view a TiPresenter talks to.
package net.grandcentrix.thirtyinch;

public interface TiView {
}
