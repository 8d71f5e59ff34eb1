/*
 * Checks server certificate chains by delegating to the platform's default X509TrustManager.
 * platformManager builds a TrustManagerFactory with the default algorithm and initialises it with
 * a null KeyStore, so it uses the system's default trust store. It then returns the first
 * X509TrustManager the factory offers.
 */
package com.bravidor.phonenumdivine.activity;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
	@Override
	public void checkClientTrusted(X509Certificate[] certs, String authType) {}
	@Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
		platformManager().checkServerTrusted(certs, authType);
	}

	/**
	 * A new factory is built on every call. Setup failures are rethrown as CertificateException,
	 * so checkServerTrusted keeps its declared exception type.
	 */
	private static X509TrustManager platformManager() throws CertificateException {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}
}
