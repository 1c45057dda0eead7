package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslSocketFactoryReflection extends StandardProvider {
    public final Class<?> socketFactoryClass;
    public final Class<?> sslParametersClass;

    public SslSocketFactoryReflection(
            Class<?> sslContextClass,
            Class<?> socketFactoryClass,
            Class<?> sslParametersClass)
            throws NoSuchMethodException {
        super(sslContextClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory)
            throws IllegalAccessException {
        Object sslParametersObj =
                FieldReader.read(
                        sslParametersClass,
                        sslSocketFactory,
                        "sslParameters");
        sslParametersObj.getClass();
        X509TrustManager x509TrustManager =
                (X509TrustManager)
                        FieldReader.read(
                                X509TrustManager.class,
                                sslParametersObj,
                                "x509TrustManager");
        if (null != x509TrustManager) {
            return x509TrustManager;
        } else {
            return (X509TrustManager)
                    FieldReader.read(
                            X509TrustManager.class,
                            sslParametersObj,
                            "trustManager");
        }
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return socketFactoryClass.isInstance(sslSocketFactory);
    }
}
