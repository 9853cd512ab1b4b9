// Stand-in for Mux Data (com.mux.stats.sdk.core.model): the player, video and view data attached
// to every view.
package com.mux.stats.sdk.core.model;

public class CustomerData {
  /**
   * Only three parts here; the real class also carries viewer and custom data.
   */
  private CustomerPlayerData customerPlayerData;
  private CustomerVideoData customerVideoData;
  private CustomerViewData customerViewData;

  public CustomerData() {
    this(new CustomerPlayerData(), new CustomerVideoData(), new CustomerViewData());
  }

  public CustomerData(CustomerPlayerData playerData, CustomerVideoData videoData, CustomerViewData viewData) {
    this.customerPlayerData = playerData;
    this.customerVideoData = videoData;
    this.customerViewData = viewData;
  }

  public CustomerPlayerData getCustomerPlayerData() {
    return customerPlayerData;
  }

  public void setCustomerPlayerData(CustomerPlayerData customerPlayerData) {
    this.customerPlayerData = customerPlayerData;
  }

  public CustomerVideoData getCustomerVideoData() {
    return customerVideoData;
  }

  public void setCustomerVideoData(CustomerVideoData customerVideoData) {
    this.customerVideoData = customerVideoData;
  }

  public CustomerViewData getCustomerViewData() {
    return customerViewData;
  }

  public void setCustomerViewData(CustomerViewData customerViewData) {
    this.customerViewData = customerViewData;
  }
}
