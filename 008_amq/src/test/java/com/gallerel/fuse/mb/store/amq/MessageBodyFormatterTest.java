/*
 * Checks how MessageBodyFormatter renders each kind of ActiveMQ message as text. A text body comes
 * out verbatim, a map in map form, bytes as a length and compression summary, a blob as its remote
 * URL, and a plain message without a body as an empty string.
 */
package com.gallerel.fuse.mb.store.amq;

import static org.junit.Assert.assertEquals;

import org.apache.activemq.command.ActiveMQBlobMessage;
import org.apache.activemq.command.ActiveMQBytesMessage;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

public class MessageBodyFormatterTest {

    @Test
    public void formatsEachBodyType() throws Exception {
        ActiveMQTextMessage text = new ActiveMQTextMessage();
        text.setText("hello");
        assertEquals("hello", new MessageBodyFormatter(text).toString());

        ActiveMQMapMessage map = new ActiveMQMapMessage();
        map.setString("product", "1000");
        assertEquals("{product=1000}", new MessageBodyFormatter(map).toString());

        ActiveMQBytesMessage bytes = new ActiveMQBytesMessage();
        bytes.writeBytes(new byte[] {1, 2, 3});
        // storeContent moves the written bytes into the message content, so the formatter sees a
        // length of 3.
        bytes.storeContent();
        assertEquals("binary payload {length=3, compressed=false}", new MessageBodyFormatter(bytes).toString());

        ActiveMQBlobMessage blob = new ActiveMQBlobMessage();
        blob.setRemoteBlobUrl("http://localhost/blobs/1");
        assertEquals("http://localhost/blobs/1", new MessageBodyFormatter(blob).toString());

        assertEquals("", new MessageBodyFormatter(new ActiveMQMessage()).toString());
    }
}
