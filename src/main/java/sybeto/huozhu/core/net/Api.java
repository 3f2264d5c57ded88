package sybeto.huozhu.core.net;

/**
 * The server's address. The setting (system property) api.base.url points it elsewhere; by
 * default it is this machine.
 */
public class Api {

    public static final String BaseUrl = System.getProperty("api.base.url", "http://127.0.0.1:18080/");
}
