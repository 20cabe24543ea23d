package com.gallerel.fuse.demo.logisticx.web.customer.client;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.ClickListener;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.KeyboardListener;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * The About Dialog.
 */
public class AboutDialog extends DialogBox {
  /**
   * Builds the dialog contents once. The dialog stays hidden until a caller shows it.
   */
  public AboutDialog() {
    // Set the dialog box's caption.
    setText("IONA Technologies Fuse Demo");

    // DialogBox is a SimplePanel, so you have to set its widget property to
    // whatever you want its contents to be.
    VerticalPanel outer = new VerticalPanel();

    HTML text = new HTML("This demo application is meant to show" +
    		" several use cases for configuring and using Fuse components. " +
    		" Please visit the <a href='http://community.example/'>IONA Open Source Community" +
    		" web site</a> for more details.");
    text.setStyleName("mail-AboutText");
    outer.add(text);

    // Add a close button at the bottom of the dialog
    outer.add(new Button("Close", new ClickListener() {
      public void onClick(Widget sender) {
        // The dialog is named explicitly because inside the anonymous listener "this" is the
        // listener.
        AboutDialog.this.hide();
      }
    }));

    setWidget(outer);
  }

  /**
   * Override the preview callback to catch enter and escape. When either
   * key is pressed, close the dialog.
   * 
   * {@inheritDoc}
   */
  public boolean onKeyDownPreview(char key, int modifiers) {
    // Only Enter and Escape close the dialog. All other keys are left alone.
    switch (key) {
      case KeyboardListener.KEY_ENTER:
      case KeyboardListener.KEY_ESCAPE:
        hide();
        break;
    }
    // Returning true lets every key event reach its target, including Enter and Escape.
    return true;
  }
}
