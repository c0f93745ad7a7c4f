package com.telvatia;

import i2.a_2;

/**
 * Declares no members; all behaviour comes from a_2.
 */
public final class AppMgrGlideModule extends a_2 {
}
