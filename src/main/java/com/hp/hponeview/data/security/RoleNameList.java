package com.hp.hponeview.data.security;

import com.hp.hponeview.data.PaginatedCollection;

public class RoleNameList extends PaginatedCollection<RoleName> {

}
