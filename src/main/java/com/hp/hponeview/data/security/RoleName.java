package com.hp.hponeview.data.security;

public class RoleName {
}
