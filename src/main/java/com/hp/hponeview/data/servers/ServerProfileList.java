package com.hp.hponeview.data.servers;

import com.hp.hponeview.data.PaginatedCollection;

public class ServerProfileList extends PaginatedCollection<ServerProfile> {

}
