package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class SslSocketFactoryReflection extends AndroidSocketAdapter {
    public final Class<?> socketFactoryClass;
    public final Class<?> sslParametersClass;

    public SslSocketFactoryReflection(
            Class<? super SSLSocket> sslContextClass,
            Class<?> socketFactoryClass,
            Class<?> sslParametersClass)
            throws NoSuchMethodException {
        super(sslContextClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        Object sslParametersObj =
                Util.readFieldOrNull(sslSocketFactory, sslParametersClass, "sslParameters");
        sslParametersObj.getClass();
        X509TrustManager x509TrustManager =
                (X509TrustManager)
                        Util.readFieldOrNull(sslParametersObj, X509TrustManager.class, "x509TrustManager");
        if (null != x509TrustManager) {
            return x509TrustManager;
        } else {
            return (X509TrustManager)
                    Util.readFieldOrNull(sslParametersObj, X509TrustManager.class, "trustManager");
        }
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return socketFactoryClass.isInstance(sslSocketFactory);
    }
}
