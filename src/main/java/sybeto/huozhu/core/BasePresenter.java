package sybeto.huozhu.core;

/**
 * What a screen's initPresenter() hands back; a screen without a presenter returns null.
 */
public interface BasePresenter {
}
