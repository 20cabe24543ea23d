/*
 * Stand-in for dojo 0.4's dojo.event.topic, which no registry serves: subscribe(topic, listener)
 * and publish(topic, message), which hands the message to each listener of the topic.
 */
window.dojo = window.dojo || {};
dojo.event = {
  topic: {
    listeners: {},
    subscribe: function (topic, listener) {
      (this.listeners[topic] = this.listeners[topic] || []).push(listener);
    },
    publish: function (topic, message) {
      var listeners = this.listeners[topic] || [];
      for (var i = 0; i < listeners.length; i++) {
        listeners[i](message);
      }
    }
  }
};
