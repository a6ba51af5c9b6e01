package com.hp.hponeview.data.security;

public class RoleName {
	public String	roleName;
	public String	type;
}
