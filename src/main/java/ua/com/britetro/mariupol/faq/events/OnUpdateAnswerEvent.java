/*
 * Marker event with no fields or methods beyond what BaseEvent provides.
 */
package ua.com.britetro.mariupol.faq.events;

import ua.com.britetro.mariupol.framework.base.BaseEvent;

public class OnUpdateAnswerEvent extends BaseEvent {
}
