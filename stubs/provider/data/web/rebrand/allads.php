<html><body><h1>allads.php</h1><p>Sample page.</p></body></html>
