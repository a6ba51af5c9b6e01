package com.hp.hponeview.data.network.interconnects;

import com.hp.hponeview.data.PaginatedCollection;

public class InterconnectList extends PaginatedCollection<Interconnect> {

}
