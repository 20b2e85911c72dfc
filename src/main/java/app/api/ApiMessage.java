/*
 * Response state code and message, compared by both fields in equality.
 */
package app.api;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class ApiMessage {
    public Integer state;
    public String message;
}
