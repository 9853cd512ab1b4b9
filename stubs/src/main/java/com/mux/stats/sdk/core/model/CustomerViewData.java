// Stand-in for Mux Data (com.mux.stats.sdk.core.model): data about the view itself; the app sets
// none of it.
package com.mux.stats.sdk.core.model;

public class CustomerViewData {}
