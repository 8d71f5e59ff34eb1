package com.bravidor.phonenumdivine;

public final class R {
}
