/*
 * Holds the settings for one connection: the host, a user name, password and directory name, a
 * second user name and password pair, and an optional TLS hostname verifier and socket factory.
 * Each value is set through its own setter and read back unchanged, with no checks. The static
 * strings at the end are property names for looking these settings up, kept apart from the
 * per-instance values.
 */
package com.hp.vcops.adapter.core.data;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class UserData {
	private String host;
	private String userName;
	private String password;
	private String directoryName;

	private String vRopsUserName;
	private String vRopsPassword;
	
	/**
	 * Both start as null and stay null until a setter is called, so callers must handle the case
	 * where no custom verifier or factory was supplied.
	 */
	private HostnameVerifier      verifier = null;
	private SSLSocketFactory socketFactory = null;
	
	public String getHost() {
		return host;
	}
	
	public void setHost(String host) {
		this.host = host;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

	public String getvRopsUserName() {
		return vRopsUserName;
	}

	public void setvRopsUserName(String vRopsUserName) {
		this.vRopsUserName = vRopsUserName;
	}

	public String getvRopsPassword() {
		return vRopsPassword;
	}

	public void setvRopsPassword(String vRopsPassword) {
		this.vRopsPassword = vRopsPassword;
	}
	
	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}

	public HostnameVerifier getVerifier() {
		return verifier;
	}

	public void setVerifier(HostnameVerifier verifier) {
		this.verifier = verifier;
	}

	public SSLSocketFactory getSocketFactory() {
		return socketFactory;
	}

	public void setSocketFactory(SSLSocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}
	
	/**
	 * These name constants are public and not final, so any code can reassign them. Note that
	 * HOST_IP holds the string "DATASOURCENAME", not a host address.
	 */
	public static String HOST_IP		= "DATASOURCENAME";
	public static String USER_NAME	= "USERNAME";
	public static String PASSWORD		= "PASSWORD";
	public static String DIRECTORY_NAME = "Directory";
	
	public static String REST_USERNAME="RestUsername";
	public static String REST_PASSWORD="RestPassword";
}
