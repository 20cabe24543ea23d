/*
 * Turns an ActiveMQ message body into one line of text, branching on the message's command type
 * code. Binary kinds are summarised by length and compression rather than decoded, map, text and
 * blob kinds show their content or URL, and any type not listed leaves the result empty.
 */
package com.gallerel.fuse.mb.store.amq;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQBlobMessage;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.activemq.command.CommandTypes;
import org.apache.activemq.util.ByteSequence;

/**
 * Formats the body of an ActiveMQ message as text.
 */
public class MessageBodyFormatter {

    /**
     * Held as given and read on every toString call, so the output follows the message's state at
     * call time.
     */
    final ActiveMQMessage message;

    public MessageBodyFormatter(ActiveMQMessage message) {
        this.message = message;
    }

    /**
     * Returns a textual form of the message body, or an empty string when the
     * message has no body to show or the body cannot be read.
     */
    @Override
    public String toString() {
        String body = "";
        try {
            switch (message.getDataStructureType()) {
                // A plain message carries no body, so the empty default stands.
                case CommandTypes.ACTIVEMQ_MESSAGE:
                    // intentionally empty
                    break;
                case CommandTypes.ACTIVEMQ_BYTES_MESSAGE:
                case CommandTypes.ACTIVEMQ_OBJECT_MESSAGE:
                case CommandTypes.ACTIVEMQ_STREAM_MESSAGE:
                    // The raw content sequence is used only for its length, so compressed bodies
                    // are never inflated here.
                    ByteSequence data = message.getContent();
                    body = "binary payload {length=" + data.getLength() + ", compressed=" + message.isCompressed() + "}";
                    break;
                case CommandTypes.ACTIVEMQ_MAP_MESSAGE:
                    // The cast relies on the type code matching the concrete subclass.
                    ActiveMQMapMessage mapMessage = (ActiveMQMapMessage) message;
                    body = mapMessage.getContentMap().toString();
                    break;
                case CommandTypes.ACTIVEMQ_TEXT_MESSAGE:
                    ActiveMQTextMessage textMessage = (ActiveMQTextMessage)message;
                    body = textMessage.getText();
                    break;
                case CommandTypes.ACTIVEMQ_BLOB_MESSAGE:
                    ActiveMQBlobMessage blobMessage = (ActiveMQBlobMessage)message;
                    body = blobMessage.getRemoteBlobUrl();
                    break;
            }
        } catch (JMSException e) {
            // intentionally empty
        }
        // A JMSException from any branch also ends here, returning whatever body held before the
        // failure.
        return body;
    }
}
