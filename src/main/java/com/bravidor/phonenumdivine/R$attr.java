/*
 * Empty final class: it declares no constants and cannot be subclassed.
 */
package com.bravidor.phonenumdivine;

public final class R$attr {
}
