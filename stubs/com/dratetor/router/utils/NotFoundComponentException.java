// Stand-in for the maker's router (not served): a component lookup that found nothing.
package com.dratetor.router.utils;

public class NotFoundComponentException extends RuntimeException {
}
