package com.hp.hponeview.data.network;

import com.hp.hponeview.data.PaginatedCollection;

public class NetworkSetList extends PaginatedCollection<NetworkSet> {

}
