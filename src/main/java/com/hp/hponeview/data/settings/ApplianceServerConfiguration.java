package com.hp.hponeview.data.settings;

public class ApplianceServerConfiguration {
}
