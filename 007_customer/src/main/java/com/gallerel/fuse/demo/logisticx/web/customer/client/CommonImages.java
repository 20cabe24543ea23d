package com.gallerel.fuse.demo.logisticx.web.customer.client;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.ImageBundle;

/**
 * Common images contained in a bundle
 */
public interface CommonImages extends ImageBundle {
  /**
   * @return left corner sprite
   */
  AbstractImagePrototype leftCorner();

  /**
   * @return right corner sprite
   */
  AbstractImagePrototype rightCorner();
}
